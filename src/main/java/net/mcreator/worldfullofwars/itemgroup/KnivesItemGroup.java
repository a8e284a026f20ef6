/*
 * Creates the knives creative tab in initElements and stores it in the static tab field. Its
 * display stack is one vanilla item, and it has no search bar.
 */
package net.mcreator.worldfullofwars.itemgroup;

import net.mcreator.worldfullofwars.WorldfullofwarsModElements;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@WorldfullofwarsModElements.ModElement.Tag
public class KnivesItemGroup extends WorldfullofwarsModElements.ModElement {
	/**
	 * Null until initElements has run, then reassigned to a new group on each run.
	 */
	public static ItemGroup tab;

	public KnivesItemGroup(WorldfullofwarsModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		tab = (new ItemGroup("tabknives") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// A fresh one-item stack of the vanilla item is built per call.
				return new ItemStack(Items.field_151052_q, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				// Left without the search bar that the ammo group enables.
				return false;
			}
		});
	}
}
