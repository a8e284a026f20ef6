/*
 * Registers one SwordItem through a supplier in initElements, placed in KnivesItemGroup.tab under
 * the name goldcutlass, which Forge injects into block. Its anonymous IItemTier returns the same
 * constants as GoldAmericanKaberKnifeItem, including 100 from func_200926_a and an Ingredient made
 * from Items.field_151043_k. A subclass adds a fixed tooltip line.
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
public class GoldCutlassItem extends WorldfullofwarsModElements.ModElement {
	@ObjectHolder("worldfullofwars:goldcutlass")
	public static final Item block = null;
	public GoldCutlassItem(WorldfullofwarsModElements instance) {
		super(instance, 99);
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
				return Ingredient.func_193369_a(new ItemStack(Items.field_151043_k, 1));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(KnivesItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Calling super before adding keeps the base tooltip content ahead of the extra
				// line.
				super.func_77624_a(itemstack, world, list, flag);
				// Literal text, not a translation key, so it shows the same in every language.
				list.add(new StringTextComponent("Also A Joke"));
			}
		}.setRegistryName("goldcutlass"));
	}
}
