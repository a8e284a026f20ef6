/*
 * Defines a silver armor set as a mod element. initElements builds one armor material object and
 * queues four armor item suppliers, one per equipment slot, and all four share that material. The
 * items exist only once the element framework invokes the suppliers; Forge then fills the static
 * holders below with the registered items by id. Each piece picks its texture layer file from the
 * slot it is rendered in.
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
public class SilverArmorItem extends WorldfullofwarsModElements.ModElement {
	/**
	 * Forge injects the registered item with this id into the field. The null initializer only
	 * satisfies the final declaration, so the field reads null until registration has run.
	 */
	@ObjectHolder("worldfullofwars:silverarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("worldfullofwars:silverarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("worldfullofwars:silverarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("worldfullofwars:silverarmor_boots")
	public static final Item boots = null;

	/**
	 * Passes the shared elements instance and a fixed number to the base mod element.
	 */
	public SilverArmorItem(WorldfullofwarsModElements instance) {
		super(instance, 42);
	}

	@Override
	public void initElements() {
		// One material instance serves all four pieces, so a change here affects the whole set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's func_188454_b value indexes the array and the entry is scaled by 25,
				// so an index of 1 yields 15 * 25 = 375. An index outside 0 to 3 would throw
				// ArrayIndexOutOfBoundsException.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same slot index without scaling, so an index of 2 yields 6.
				return new int[] { 2, 5, 6, 2 }[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				// The id has no namespace, so ResourceLocation resolves it under the default
				// minecraft namespace.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.destroy"));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "silverarmor";
			}

			@Override
			public float func_200901_e() {
				return 0;
			}
		};
		// Each entry is a supplier, so the item and its properties are built only when the list is
		// consumed, not when initElements runs.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Picks layer 2 only when the slot argument is LEGS and layer 1 for every other
				// slot; the choice follows the caller's slot, not the piece's own slot.
				return "worldfullofwars:textures/models/armor/siler_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("silverarmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "worldfullofwars:textures/models/armor/siler_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("silverarmor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "worldfullofwars:textures/models/armor/siler_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("silverarmor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "worldfullofwars:textures/models/armor/siler_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("silverarmor_boots"));
	}
}
