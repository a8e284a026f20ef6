/*
 * Builds the armor creative tab in initElements and keeps it in the static tab field. The tab
 * shows a one-item stack of a vanilla item and has no search bar.
 */
package net.mcreator.worldfullofwars.itemgroup;

import net.mcreator.worldfullofwars.WorldfullofwarsModElements;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@WorldfullofwarsModElements.ModElement.Tag
public class ArmorItemGroup extends WorldfullofwarsModElements.ModElement {
	/**
	 * Stays null until initElements has run, and each run swaps in a new group.
	 */
	public static ItemGroup tab;

	public ArmorItemGroup(WorldfullofwarsModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		tab = (new ItemGroup("tabarmor") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// A new one-item stack is built on every call to this method.
				return new ItemStack(Items.field_151169_ag, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				// Declared only for the client side by @OnlyIn, so the server build lacks it.
				return false;
			}
		});
	}
}
