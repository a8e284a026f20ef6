/*
 * Builds the guns creative tab in initElements, labelled tabguns, with a single M1GarandItem stack
 * as its icon and no search bar.
 */
package net.mcreator.worldfullofwars.itemgroup;

import net.mcreator.worldfullofwars.WorldfullofwarsModElements;
import net.mcreator.worldfullofwars.item.M1GarandItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@WorldfullofwarsModElements.ModElement.Tag
public class GunsItemGroup extends WorldfullofwarsModElements.ModElement {
	/**
	 * Null until initElements runs.
	 */
	public static ItemGroup tab;

	public GunsItemGroup(WorldfullofwarsModElements instance) {
		// Sort id 1 sorts this ahead of elements with higher ids, so the tab is assigned before
		// their initElements calls run.
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = (new ItemGroup("tabguns") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(M1GarandItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		});
	}
}
