/*
 * Defines one armor material and registers four armor pieces (head, chest, legs, feet) that share
 * it. Its slot arrays, number values and texture scheme match the Fallshrimmjager kit. It differs
 * in two ways: it plays the wool hit sound and uses the vanilla item Items.field_151042_j as its
 * ingredient. Each piece returns the layer 2 texture when asked for LEGS and the layer 1 texture
 * for any other slot. The holder fields helmet, body, legs and boots become usable only after
 * registration.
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
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@WorldfullofwarsModElements.ModElement.Tag
public class GermanDdayItem extends WorldfullofwarsModElements.ModElement {

	@ObjectHolder("worldfullofwars:germandday_helmet")
	public static final Item helmet = null;
	@ObjectHolder("worldfullofwars:germandday_chestplate")
	public static final Item body = null;
	@ObjectHolder("worldfullofwars:germandday_leggings")
	public static final Item legs = null;
	@ObjectHolder("worldfullofwars:germandday_boots")
	public static final Item boots = null;

	public GermanDdayItem(WorldfullofwarsModElements instance) {
		super(instance, 23);
	}

	public void initElements() {
		// All four pieces below share this one material object.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// func_188454_b must give 0 to 3: index 0 gives 13*25 = 325, and index 1 gives
				// 15*25 = 375.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Index 2 gives 6, the largest entry; indices 0 and 3 give 2.
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				// Resolved on each call through ForgeRegistries in the default namespace.
				return ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.wool.hit"));
			}

			@Override
			public Ingredient func_200898_c() {
				// Unlike the other kit, the ingredient is a vanilla item, so it does not depend on
				// this mod's registration order.
				return Ingredient.func_193369_a(new ItemStack(Items.field_151042_j, 1));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "germandday";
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
				// The same path for each piece; a LEGS request returns the layer 2 file, and any
				// other slot returns layer 1.
				return "worldfullofwars:textures/models/armor/erman_day_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("germandday_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "worldfullofwars:textures/models/armor/erman_day_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("germandday_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "worldfullofwars:textures/models/armor/erman_day_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("germandday_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "worldfullofwars:textures/models/armor/erman_day_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("germandday_boots"));
	}

}
