/*
 * Builds the blocks creative tab in initElements and stores it in the static tab field. The tab
 * shows a one-item stack of a vanilla block and has no search bar.
 */
package net.mcreator.worldfullofwars.itemgroup;

import net.mcreator.worldfullofwars.WorldfullofwarsModElements;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@WorldfullofwarsModElements.ModElement.Tag
public class BlocksItemGroup extends WorldfullofwarsModElements.ModElement {
	/**
	 * Holds null before initElements runs, and a fresh group after each run.
	 */
	public static ItemGroup tab;

	public BlocksItemGroup(WorldfullofwarsModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		tab = (new ItemGroup("tabblocks") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The block is read and wrapped in a new one-item stack on every call.
				return new ItemStack(Blocks.field_150381_bn, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				// Unlike the ammo group, no search bar and no extra method call follow
				// construction.
				return false;
			}
		});
	}
}
