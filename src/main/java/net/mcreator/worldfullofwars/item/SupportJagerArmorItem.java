/*
 * Defines the support jager armor set. initElements builds one armor material and queues four
 * armor item suppliers, one per slot, and all four share that material. Forge later fills the
 * static holders with the registered items, and each piece picks a texture layer file by slot. The
 * per-slot numbers match the silver set in this document, while the sound, repair ingredient and
 * name differ.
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
public class SupportJagerArmorItem extends WorldfullofwarsModElements.ModElement {
	/**
	 * Forge fills this field with the registered item of this id; it reads null before
	 * registration.
	 */
	@ObjectHolder("worldfullofwars:support_jager_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("worldfullofwars:support_jager_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("worldfullofwars:support_jager_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("worldfullofwars:support_jager_armor_boots")
	public static final Item boots = null;

	/**
	 * Passes the shared elements instance and a fixed number to the base mod element.
	 */
	public SupportJagerArmorItem(WorldfullofwarsModElements instance) {
		super(instance, 136);
	}

	@Override
	public void initElements() {
		// A single material instance is shared by all four pieces, so edits here change the whole
		// set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's func_188454_b index selects the array entry, which is scaled by 25,
				// so index 3 gives 11 * 25 = 275. Any index outside 0 to 3 throws.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the unscaled per-slot value, so index 0 gives 2.
				return new int[] { 2, 5, 6, 2 }[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				// The id has no namespace, so it resolves under the default minecraft namespace.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wool.hit"));
			}

			@Override
			public Ingredient func_200898_c() {
				// The ingredient matches either stack, the JagerClothItem item or
				// Items.field_151042_j. JagerClothItem.block is read on each call, so it must
				// already be injected by then.
				return Ingredient.func_193369_a(new ItemStack(JagerClothItem.block, 1), new ItemStack(Items.field_151042_j, 1));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "support_jager_armor";
			}

			@Override
			public float func_200901_e() {
				return 0;
			}
		};
		// The supplier defers building the item until the list is consumed.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Chooses layer 2 only when the slot argument is LEGS and layer 1 otherwise,
				// whichever piece is being drawn.
				return "worldfullofwars:textures/models/armor/support_jager_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("support_jager_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "worldfullofwars:textures/models/armor/support_jager_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("support_jager_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "worldfullofwars:textures/models/armor/support_jager_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("support_jager_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "worldfullofwars:textures/models/armor/support_jager_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("support_jager_armor_boots"));
	}
}
