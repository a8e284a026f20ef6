/*
 * Registers an officer armor set of four pieces. initElements creates one anonymous IArmorMaterial
 * and passes it to four ArmorItem suppliers on elements.items, for HEAD, CHEST, LEGS and FEET, all
 * in ArmorItemGroup.tab. Each supplier's registry name pairs with one @ObjectHolder field, which
 * Forge sets to the registered item. The fields are null before registration, and they stay null
 * for good if a name does not match.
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
public class AmericanOfficerItem extends WorldfullofwarsModElements.ModElement {
	/**
	 * The americanofficer_helmet path matches the registry name given to the HEAD supplier.
	 */
	@ObjectHolder("worldfullofwars:americanofficer_helmet")
	public static final Item helmet = null;
	@ObjectHolder("worldfullofwars:americanofficer_chestplate")
	public static final Item body = null;
	@ObjectHolder("worldfullofwars:americanofficer_leggings")
	public static final Item legs = null;
	@ObjectHolder("worldfullofwars:americanofficer_boots")
	public static final Item boots = null;
	public AmericanOfficerItem(WorldfullofwarsModElements instance) {
		super(instance, 59);
	}

	@Override
	public void initElements() {
		// One material instance backs all four pieces, because each supplier closes over this
		// local variable.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The table holds four entries, so slot.func_188454_b() must return 0 to 3. Index
				// 1 gives 15 * 25 = 375.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// This looks up the same slot index without scaling, so index 0 and index 3 both
				// give 2.
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				// The unprefixed name is read as minecraft:block.wool.hit and looked up afresh on
				// each call.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wool.hit"));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// This method exists only in client builds, and it returns the same name for every
			// slot.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "americanofficer";
			}

			@Override
			public float func_200901_e() {
				return 0;
			}
		};
		// The supplier delays building the item, and each call to it creates a new ArmorItem.
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// The layer depends only on the slot passed in: LEGS uses
						// american_officer_layer_2.png, and any other slot uses layer_1.png.
						return "worldfullofwars:textures/models/armor/american_officer_layer_"
								+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("americanofficer_helmet"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "worldfullofwars:textures/models/armor/american_officer_layer_"
								+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("americanofficer_chestplate"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "worldfullofwars:textures/models/armor/american_officer_layer_"
								+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("americanofficer_leggings"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "worldfullofwars:textures/models/armor/american_officer_layer_"
								+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("americanofficer_boots"));
	}
}
