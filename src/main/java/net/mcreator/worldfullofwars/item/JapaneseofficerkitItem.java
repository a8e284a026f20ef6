/*
 * Defines one armor material and registers four armor pieces that share it: head, chest, legs and
 * feet, each placed in the armor creative tab. initElements builds the anonymous material first.
 * It then adds one supplier per piece to the mod's item list, so each item is only built when its
 * supplier is called. Forge fills the static fields from the registry names set on those items.
 * All four pieces pick their worn texture the same way, using layer 2 only for the legs slot.
 */
package net.mcreator.worldfullofwars.item;

import net.mcreator.worldfullofwars.WorldfullofwarsModElements;
import net.mcreator.worldfullofwars.itemgroup.ArmorItemGroup;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@WorldfullofwarsModElements.ModElement.Tag
public class JapaneseofficerkitItem extends WorldfullofwarsModElements.ModElement {
	/**
	 * Forge's ObjectHolder injects the registered item into this null-initialised final field once
	 * the matching registry name exists. The four names here must match the setRegistryName calls
	 * below.
	 */
	@ObjectHolder("worldfullofwars:japaneseofficerkit_helmet")
	public static final Item helmet = null;
	@ObjectHolder("worldfullofwars:japaneseofficerkit_chestplate")
	public static final Item body = null;
	@ObjectHolder("worldfullofwars:japaneseofficerkit_leggings")
	public static final Item legs = null;
	@ObjectHolder("worldfullofwars:japaneseofficerkit_boots")
	public static final Item boots = null;
	public JapaneseofficerkitItem(WorldfullofwarsModElements instance) {
		super(instance, 108);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Durability per slot comes from an array indexed by the slot's index, which for armor
			// runs feet 0, legs 1, chest 2, head 3. So boots get 13*25=325, leggings 375,
			// chestplate 400 and helmet 275.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Protection points use the same indexing: boots 2, leggings 5, chestplate 6 and
				// helmet 2, for 15 across a full set.
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wool.hit"));
			}

			public Ingredient func_200898_c() {
				// An empty ingredient, so no item matches as a repair material.
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "japaneseofficerkit";
			}

			public float func_200901_e() {
				// A toughness of 0 adds nothing beyond the protection points.
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Any piece resolves to layer 1 except in the legs slot, which takes layer 2. The
				// same rule is repeated in all four items, so renaming a texture means changing
				// every copy.
				return "worldfullofwars:textures/models/armor/japanese_officer_kit__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("japaneseofficerkit_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "worldfullofwars:textures/models/armor/japanese_officer_kit__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("japaneseofficerkit_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "worldfullofwars:textures/models/armor/japanese_officer_kit__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("japaneseofficerkit_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "worldfullofwars:textures/models/armor/japanese_officer_kit__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("japaneseofficerkit_boots"));
	}
}
