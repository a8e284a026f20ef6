/*
 * Registers a four-piece armor set. initElements creates one IArmorMaterial and four ArmorItem
 * suppliers (HEAD, CHEST, LEGS, FEET) that share it, list in ArmorItemGroup.tab and build their
 * texture paths from the japanese_soldier_layer_ prefix. The material's numbers match both German
 * sets exactly; only the material string, the registry names and the texture prefix differ. Forge
 * fills the static fields once the items exist.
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
public class JapaneseSoldierGearItem extends WorldfullofwarsModElements.ModElement {
	/**
	 * Each field's annotation id must equal worldfullofwars: plus the registry name set in
	 * initElements, otherwise the field stays null.
	 */
	@ObjectHolder("worldfullofwars:japanesesoldiergear_helmet")
	public static final Item helmet = null;
	@ObjectHolder("worldfullofwars:japanesesoldiergear_chestplate")
	public static final Item body = null;
	@ObjectHolder("worldfullofwars:japanesesoldiergear_leggings")
	public static final Item legs = null;
	@ObjectHolder("worldfullofwars:japanesesoldiergear_boots")
	public static final Item boots = null;
	public JapaneseSoldierGearItem(WorldfullofwarsModElements instance) {
		super(instance, 105);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Index 3 yields 11 * 25 = 275, the smallest of the four results, and index 2
				// yields the largest, 16 * 25 = 400.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				// Resolved on each call from Forge's SOUND_EVENTS registry under
				// minecraft:block.wool.hit.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wool.hit"));
			}

			public Ingredient func_200898_c() {
				// field_193370_a is a shared Ingredient constant, not one built from an item of
				// this mod.
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "japanesesoldiergear";
			}

			public float func_200901_e() {
				return 0.0F;
			}
		};
		// The supplier defers building the helmet until it is called, and every call creates a new
		// instance.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "worldfullofwars:textures/models/armor/japanese_soldier_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("japanesesoldiergear_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "worldfullofwars:textures/models/armor/japanese_soldier_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("japanesesoldiergear_chestplate"));
		// For this leggings item a LEGS slot gives japanese_soldier_layer_2.png; the other three
		// items get layer 2 only when they are asked with LEGS too.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "worldfullofwars:textures/models/armor/japanese_soldier_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("japanesesoldiergear_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "worldfullofwars:textures/models/armor/japanese_soldier_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("japanesesoldiergear_boots"));
	}
}
