/*
 * Creates the explosives creative tab in initElements and keeps it in the static tab field. Its
 * display stack is one vanilla block, and it has no search bar.
 */
package net.mcreator.worldfullofwars.itemgroup;

import net.mcreator.worldfullofwars.WorldfullofwarsModElements;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@WorldfullofwarsModElements.ModElement.Tag
public class ExplosivesItemGroup extends WorldfullofwarsModElements.ModElement {
	/**
	 * Code that reads this before initElements runs gets null, and each later run replaces it.
	 */
	public static ItemGroup tab;

	public ExplosivesItemGroup(WorldfullofwarsModElements instance) {
		super(instance, 115);
	}

	@Override
	public void initElements() {
		tab = (new ItemGroup("tabexplosives") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Returns a new one-item stack each time rather than a cached one.
				return new ItemStack(Blocks.field_150335_W, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				// Exists only on the client side because of @OnlyIn.
				return false;
			}
		});
	}
}
