/*
 * Registers incindiaryrounddrummag as a plain item in the ammo tab, built from the supplier that
 * initElements adds to the shared items list.
 */
package net.mcreator.worldfullofwars.item;

import net.mcreator.worldfullofwars.WorldfullofwarsModElements;
import net.mcreator.worldfullofwars.itemgroup.AmmoItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@WorldfullofwarsModElements.ModElement.Tag
public class IncindiaryRoundDrumMagItem extends WorldfullofwarsModElements.ModElement {
	@ObjectHolder("worldfullofwars:incindiaryrounddrummag")
	public static final Item block = null;
	public IncindiaryRoundDrumMagItem(WorldfullofwarsModElements instance) {
		// Sort id 153 sets when this supplier is queued relative to the other elements, and thus
		// its place in the registration batch.
		super(instance, 153);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AmmoItemGroup.tab).func_200917_a(64));
			setRegistryName("incindiaryrounddrummag");
		}
	}
}
