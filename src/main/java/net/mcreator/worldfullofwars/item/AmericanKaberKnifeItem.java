/*
 * Registers a single knife item: a SwordItem built from an anonymous IItemTier, placed in
 * KnivesItemGroup.tab, with an extra tooltip line. The @ObjectHolder field is filled by Forge from
 * the registry name americankaberknife once the item is registered, and it is null before that.
 */
package net.mcreator.worldfullofwars.item;

import java.util.List;

import net.mcreator.worldfullofwars.WorldfullofwarsModElements;
import net.mcreator.worldfullofwars.itemgroup.KnivesItemGroup;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@WorldfullofwarsModElements.ModElement.Tag
public class AmericanKaberKnifeItem extends WorldfullofwarsModElements.ModElement {
	@ObjectHolder("worldfullofwars:americankaberknife")
	public static final Item block = null;
	public AmericanKaberKnifeItem(WorldfullofwarsModElements instance) {
		super(instance, 14);
	}

	@Override
	public void initElements() {
		// The tier is created inside the supplier, so a new tier object goes with every item the
		// supplier builds.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 100;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 2.5f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151042_j, 1));
			}
		}, 3, -2.5f, new Item.Properties().func_200916_a(KnivesItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Calling super first keeps the base tooltip lines in place, so "American Knife"
				// is appended after them.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("American Knife"));
			}
		}.setRegistryName("americankaberknife"));
	}
}
