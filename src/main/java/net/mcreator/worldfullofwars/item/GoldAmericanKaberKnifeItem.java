/*
 * Registers one sword item. A supplier in initElements builds a SwordItem from an anonymous
 * IItemTier of fixed values plus the arguments 3 and -3f, and places it in KnivesItemGroup.tab.
 * Once it is registered, Forge injects it into block.
 */
package net.mcreator.worldfullofwars.item;

import net.mcreator.worldfullofwars.WorldfullofwarsModElements;
import net.mcreator.worldfullofwars.itemgroup.KnivesItemGroup;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@WorldfullofwarsModElements.ModElement.Tag
public class GoldAmericanKaberKnifeItem extends WorldfullofwarsModElements.ModElement {
	/**
	 * Null until an item with id worldfullofwars:goldamericankaberknife is registered.
	 */
	@ObjectHolder("worldfullofwars:goldamericankaberknife")
	public static final Item block = null;
	public GoldAmericanKaberKnifeItem(WorldfullofwarsModElements instance) {
		super(instance, 98);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 100;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				// The tier's Ingredient matches a one-item stack of Items.field_151043_k.
				return Ingredient.func_193369_a(new ItemStack(Items.field_151043_k, 1));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(KnivesItemGroup.tab)) {
		}.setRegistryName("goldamericankaberknife"));
	}
}
