/*
 * Builds the miscellaneous creative tab in initElements and keeps it in the static tab field. The
 * tab shows a one-item JagerClothItem stack and has no search bar.
 */
package net.mcreator.worldfullofwars.itemgroup;

import net.mcreator.worldfullofwars.WorldfullofwarsModElements;
import net.mcreator.worldfullofwars.item.JagerClothItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@WorldfullofwarsModElements.ModElement.Tag
public class MiscellaneousItemGroup extends WorldfullofwarsModElements.ModElement {
	/**
	 * Remains null before initElements runs, and each run installs a new group.
	 */
	public static ItemGroup tab;

	public MiscellaneousItemGroup(WorldfullofwarsModElements instance) {
		super(instance, 128);
	}

	@Override
	public void initElements() {
		tab = (new ItemGroup("tabmiscellaneous") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// JagerClothItem.block is read at call time, and a new one-item stack is returned
				// each call.
				return new ItemStack(JagerClothItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				// Client-only through @OnlyIn, like the icon method above it.
				return false;
			}
		});
	}
}
