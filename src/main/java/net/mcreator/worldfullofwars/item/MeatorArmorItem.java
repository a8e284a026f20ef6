/*
 * Builds one armor material and four armor items that share it, and hands them to the mod
 * element's item list. initElements creates the anonymous IArmorMaterial once. It then adds four
 * suppliers, each of which constructs an ArmorItem with that material for the head, chest, legs or
 * feet slot. The static fields start as null and are filled by Forge's @ObjectHolder injection
 * once items with matching registry names are registered, so reading them earlier yields null.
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
public class MeatorArmorItem extends WorldfullofwarsModElements.ModElement {
	@ObjectHolder("worldfullofwars:meatorarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("worldfullofwars:meatorarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("worldfullofwars:meatorarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("worldfullofwars:meatorarmor_boots")
	public static final Item boots = null;
	public MeatorArmorItem(WorldfullofwarsModElements instance) {
		super(instance, 62);
	}

	@Override
	public void initElements() {
		// One instance backs all four items, so changing any value here changes the whole set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The index from slot.func_188454_b() selects a table entry, which is then
				// multiplied by 25: index 1 gives 15 * 25 = 375. An index outside 0..3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same index rule as the table above but without scaling, so index 2
				// yields 6.
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				// The location has no namespace, so ResourceLocation places it under minecraft.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.destroy"));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "meatorarmor";
			}

			@Override
			public float func_200901_e() {
				return 0;
			}
		};
		// Each item is wrapped in a supplier, so it is built only when the element list is
		// consumed. The registry names given here must keep matching the @ObjectHolder paths above
		// for those fields to be filled.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the LEGS slot picks layer 2, and every other slot uses layer 1. A helmet on
				// HEAD therefore resolves to
				// worldfullofwars:textures/models/armor/meator_armor_layer_1.png.
				return "worldfullofwars:textures/models/armor/" + "meator_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("meatorarmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "worldfullofwars:textures/models/armor/" + "meator_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("meatorarmor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "worldfullofwars:textures/models/armor/" + "meator_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("meatorarmor_leggings"));
		// The same texture rule is repeated in all four items, so a change to the file names has
		// to be made in each one.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "worldfullofwars:textures/models/armor/" + "meator_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("meatorarmor_boots"));
	}
}
