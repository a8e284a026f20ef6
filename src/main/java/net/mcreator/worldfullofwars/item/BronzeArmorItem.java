/*
 * Registers four bronze armor pieces that share one anonymous armor material. The material gives
 * per-slot values taken from two four-entry tables, plus fixed values for the rest. It names the
 * bronze ingot as its ingredient and uses the anvil fall sound. Each piece overrides
 * getArmorTexture to pick one of two texture layers. Each is registered under a name that matches
 * its ObjectHolder field.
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
public class BronzeArmorItem extends WorldfullofwarsModElements.ModElement {
	@ObjectHolder("worldfullofwars:bronzearmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("worldfullofwars:bronzearmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("worldfullofwars:bronzearmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("worldfullofwars:bronzearmor_boots")
	public static final Item boots = null;
	public BronzeArmorItem(WorldfullofwarsModElements instance) {
		super(instance, 29);
	}

	@Override
	public void initElements() {
		// Built once and captured by all four item suppliers, so every piece reports the same
		// values.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's func_188454_b index picks a table entry, which is multiplied by 25.
				// Index 1, for example, gives 15 * 25 = 375. An index outside 0 to 3 would throw.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}
			
			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing as above, with no multiplier, so index 2 gives 6.
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}
			
			@Override
			public int func_200900_a() {
				return 9;
			}
			
			@Override
			public SoundEvent func_200899_b() {
				// The name has no namespace, so it resolves in the default minecraft namespace.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.fall"));
			}
			
			@Override
			public Ingredient func_200898_c() {
				// Matches any stack of BronzeIngotItem.block, which must already be registered
				// when this is called.
				return Ingredient.func_193369_a(new ItemStack(BronzeIngotItem.block, 1));
			}
			
			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				// Client-only.
				return "bronzearmor";
			}
			
			@Override
			public float func_200901_e() {
				return 0;
			}
			};
			// The LEGS slot gets layer_2 and every other slot gets layer_1, so only the leggings
			// use the second texture. The same override is repeated in each of the four pieces.
			elements.items.add(
					() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
						@Override
						public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
							return "worldfullofwars:textures/models/armor/bronze_gear_layer_"
									+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
						}
					}.setRegistryName("bronzearmor_helmet"));
							elements.items.add(
					() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
					new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
						@Override
						public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
							return "worldfullofwars:textures/models/armor/bronze_gear_layer_"
									+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
						}
					}.setRegistryName("bronzearmor_chestplate"));
							elements.items.add(
					() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
					new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
						@Override
						public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
							return "worldfullofwars:textures/models/armor/bronze_gear_layer_"
									+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
						}
					}.setRegistryName("bronzearmor_leggings"));
					elements.items.add(
					() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
					new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
						@Override
						public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
							return "worldfullofwars:textures/models/armor/bronze_gear_layer_"
									+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
						}
					}.setRegistryName("bronzearmor_boots"));
				}
}
