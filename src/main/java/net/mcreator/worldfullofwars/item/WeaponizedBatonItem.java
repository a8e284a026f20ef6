/*
 * Registers a melee item built as an AxeItem with an inline IItemTier and a one-line tooltip;
 * block receives the registered item by name.
 */
package net.mcreator.worldfullofwars.item;

import java.util.List;

import net.mcreator.worldfullofwars.WorldfullofwarsModElements;
import net.mcreator.worldfullofwars.itemgroup.KnivesItemGroup;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@WorldfullofwarsModElements.ModElement.Tag
public class WeaponizedBatonItem extends WorldfullofwarsModElements.ModElement {
	@ObjectHolder("worldfullofwars:weaponizedbaton")
	public static final Item block = null;
	public WeaponizedBatonItem(WorldfullofwarsModElements instance) {
		super(instance, 94);
	}

	@Override
	public void initElements() {
		// The anonymous tier returns fixed values, and its repair ingredient is
		// Ingredient.field_193370_a.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 9022;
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
				return Ingredient.field_193370_a;
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(KnivesItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// Appended below the parent tooltip lines for every stack of this item.
				list.add(new StringTextComponent("Clearly A Joke"));
			}
		}.setRegistryName("weaponizedbaton"));
	}
}
