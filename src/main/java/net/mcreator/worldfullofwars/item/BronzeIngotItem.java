/*
 * Registers bronzeingot as a plain miscellaneous-tab item; the supplier queued in initElements
 * defers construction until item registration, after every element has queued its own.
 */
package net.mcreator.worldfullofwars.item;

import net.mcreator.worldfullofwars.WorldfullofwarsModElements;
import net.mcreator.worldfullofwars.itemgroup.MiscellaneousItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@WorldfullofwarsModElements.ModElement.Tag
public class BronzeIngotItem extends WorldfullofwarsModElements.ModElement {
	@ObjectHolder("worldfullofwars:bronzeingot")
	public static final Item block = null;
	public BronzeIngotItem(WorldfullofwarsModElements instance) {
		// Sort id 169 places it after elements whose ids are below 169.
		super(instance, 169);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MiscellaneousItemGroup.tab).func_200917_a(64));
			setRegistryName("bronzeingot");
		}
	}
}
