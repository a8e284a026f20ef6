/*
 * Registers a four-piece armor set that shares one material and one pair of texture layers.
 * initElements builds an anonymous IArmorMaterial and then queues four suppliers on
 * elements.items, one each for HEAD, CHEST, LEGS and FEET. Each supplier builds an ArmorItem shown
 * in ArmorItemGroup.tab, with a registry name that matches one @ObjectHolder field below. Forge
 * fills those static fields only after the items are registered, so until then they read as null.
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
public class AmericanDdayItem extends WorldfullofwarsModElements.ModElement {
	/**
	 * Each holder path must match a name passed to setRegistryName in initElements, such as
	 * americandday_helmet; if they differ, the field stays null.
	 */
	@ObjectHolder("worldfullofwars:americandday_helmet")
	public static final Item helmet = null;
	@ObjectHolder("worldfullofwars:americandday_chestplate")
	public static final Item body = null;
	@ObjectHolder("worldfullofwars:americandday_leggings")
	public static final Item legs = null;
	@ObjectHolder("worldfullofwars:americandday_boots")
	public static final Item boots = null;
	public AmericanDdayItem(WorldfullofwarsModElements instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		// This object is built once per call and captured by all four suppliers, so every piece
		// shares these values.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The value of slot.func_188454_b() indexes a four-entry table, so it must be 0 to
				// 3 or the array access throws. For example, index 2 gives 16 * 25 = 400.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// This uses the same indexing with no multiplier, so index 1 yields 5.
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				// A ResourceLocation with no namespace resolves under minecraft, and the registry
				// is looked up on every call instead of once.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wool.hit"));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "americandday";
			}

			@Override
			public float func_200901_e() {
				return 0;
			}
		};
		// The lambda delays building the ArmorItem until the supplier is invoked.
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// The slot argument alone picks the layer: only LEGS gives layer_2.png,
						// while HEAD, CHEST and FEET give layer_1.png.
						return "worldfullofwars:textures/models/armor/merica_-ay_layer_"
								+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("americandday_helmet"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "worldfullofwars:textures/models/armor/merica_-ay_layer_"
								+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("americandday_chestplate"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "worldfullofwars:textures/models/armor/merica_-ay_layer_"
								+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("americandday_leggings"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "worldfullofwars:textures/models/armor/merica_-ay_layer_"
								+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("americandday_boots"));
	}
}
