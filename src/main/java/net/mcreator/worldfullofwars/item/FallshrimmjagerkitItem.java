/*
 * Defines one armor material and registers four armor pieces (head, chest, legs, feet) that share
 * it. The material reads per-slot values from four-entry arrays indexed by func_188454_b, plays
 * the wool break sound and names JagerClothItem as its ingredient. Each piece picks its texture by
 * slot: the layer 2 file for LEGS, the layer 1 file otherwise. The four ObjectHolder fields stay
 * null until the registered items are injected.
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
public class FallshrimmjagerkitItem extends WorldfullofwarsModElements.ModElement {

	@ObjectHolder("worldfullofwars:fallshrimmjagerkit_helmet")
	public static final Item helmet = null;
	@ObjectHolder("worldfullofwars:fallshrimmjagerkit_chestplate")
	public static final Item body = null;
	@ObjectHolder("worldfullofwars:fallshrimmjagerkit_leggings")
	public static final Item legs = null;
	@ObjectHolder("worldfullofwars:fallshrimmjagerkit_boots")
	public static final Item boots = null;

	public FallshrimmjagerkitItem(WorldfullofwarsModElements instance) {
		super(instance, 120);
	}

	public void initElements() {
		// A single instance shared by all four pieces, so a change here affects the whole set at
		// once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexes by func_188454_b, which must be 0 to 3 for these four-entry arrays.
				// Index 2 gives 16*25 = 400, and index 3 gives 11*25 = 275.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// The same index picks the per-slot value: index 1 gives 5, and indices 0 and 3
				// both give 2.
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				// Looked up on each call by ResourceLocation in the default namespace.
				return ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.wool.break"));
			}

			@Override
			public Ingredient func_200898_c() {
				// Reads JagerClothItem.block when called, so that item must already be registered.
				return Ingredient.func_193369_a(new ItemStack(JagerClothItem.block, 1));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				// Given on the client only, and used as a name key for the material.
				return "fallshrimmjagerkit";
			}

			@Override
			public float func_200901_e() {
				// Returns 0 for every piece.
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The path is the same for all four pieces; only the slot passed in decides
				// between layer 1 and layer 2.
				return "worldfullofwars:textures/models/armor/fallshcirmmjagerarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("fallshrimmjagerkit_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "worldfullofwars:textures/models/armor/fallshcirmmjagerarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("fallshrimmjagerkit_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "worldfullofwars:textures/models/armor/fallshcirmmjagerarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("fallshrimmjagerkit_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "worldfullofwars:textures/models/armor/fallshcirmmjagerarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("fallshrimmjagerkit_boots"));
	}

}
