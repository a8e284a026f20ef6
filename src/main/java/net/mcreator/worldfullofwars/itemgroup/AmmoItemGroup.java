/*
 * Builds the ammo creative tab in initElements and stores it in the static tab field. The tab
 * shows a one-item Mg42AmmoItem stack and has a search bar.
 */
package net.mcreator.worldfullofwars.itemgroup;

import net.mcreator.worldfullofwars.WorldfullofwarsModElements;
import net.mcreator.worldfullofwars.item.Mg42AmmoItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@WorldfullofwarsModElements.ModElement.Tag
public class AmmoItemGroup extends WorldfullofwarsModElements.ModElement {
	/**
	 * Null until initElements runs, and replaced by a fresh group on every run.
	 */
	public static ItemGroup tab;

	public AmmoItemGroup(WorldfullofwarsModElements instance) {
		super(instance, 130);
	}

	@Override
	public void initElements() {
		// func_78025_a is called on the new group with the file name, and tab keeps whatever that
		// call returns.
		tab = (new ItemGroup("tabammo") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Reads Mg42AmmoItem.block each time this runs, not when the group is built.
				return new ItemStack(Mg42AmmoItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				// Only this group in the mod's item groups answers true here.
				return true;
			}
		}).func_78025_a("item_search.png");
	}
}
