/*
 * Registers a second four-piece armor set, built the same way as the other armor classes: one
 * shared anonymous IArmorMaterial, then four ArmorItem suppliers queued on elements.items for
 * HEAD, CHEST, LEGS and FEET in ArmorItemGroup.tab. Each registry name must match the path in one
 * @ObjectHolder field, because Forge copies the registered item into that field. The fields
 * therefore stay null until registration has happened.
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
public class AmericanGreenItem extends WorldfullofwarsModElements.ModElement {
	/**
	 * This path has to equal the registry name set on the HEAD supplier in initElements, or the
	 * field will never be filled.
	 */
	@ObjectHolder("worldfullofwars:americangreen_helmet")
	public static final Item helmet = null;
	@ObjectHolder("worldfullofwars:americangreen_chestplate")
	public static final Item body = null;
	@ObjectHolder("worldfullofwars:americangreen_leggings")
	public static final Item legs = null;
	@ObjectHolder("worldfullofwars:americangreen_boots")
	public static final Item boots = null;
	public AmericanGreenItem(WorldfullofwarsModElements instance) {
		super(instance, 48);
	}

	@Override
	public void initElements() {
		// The material is a local variable captured by every supplier, so all four pieces report
		// the same durability table, sound and name.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The value of slot.func_188454_b() must fall in 0..3 to index this array. For
				// example, index 0 gives 13 * 25 = 325 and index 3 gives 11 * 25 = 275.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// This is the same per-slot lookup without scaling, so index 2 returns 6.
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				// Without a namespace this resolves as minecraft:block.anvil.fall, which is
				// fetched from the sound registry each time.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.fall"));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// The @OnlyIn annotation removes this method from server builds.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "americangreen";
			}

			@Override
			public float func_200901_e() {
				return 0;
			}
		};
		// The item is created only when elements.items calls the supplier, and it is given the
		// registry name americangreen_helmet.
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// For the LEGS slot this returns american_green_armor_layer_2.png; for
						// every other slot it returns layer_1.png.
						return "worldfullofwars:textures/models/armor/american_green_armor_layer_"
								+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("americangreen_helmet"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "worldfullofwars:textures/models/armor/american_green_armor_layer_"
								+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("americangreen_chestplate"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "worldfullofwars:textures/models/armor/american_green_armor_layer_"
								+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("americangreen_leggings"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "worldfullofwars:textures/models/armor/american_green_armor_layer_"
								+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("americangreen_boots"));
	}
}
