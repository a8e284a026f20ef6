/*
 * Registers stipperclip77x58mm as a plain ammo-tab item; the supplier queued in initElements is
 * called during item registration, and the holder field receives the result.
 */
package net.mcreator.worldfullofwars.item;

import net.mcreator.worldfullofwars.WorldfullofwarsModElements;
import net.mcreator.worldfullofwars.itemgroup.AmmoItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@WorldfullofwarsModElements.ModElement.Tag
public class StipperClip77x58mmItem extends WorldfullofwarsModElements.ModElement {
	@ObjectHolder("worldfullofwars:stipperclip77x58mm")
	public static final Item block = null;
	public StipperClip77x58mmItem(WorldfullofwarsModElements instance) {
		super(instance, 163);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AmmoItemGroup.tab).func_200917_a(64));
			// The holder id uses this exact spelling, so the two must be changed together.
			setRegistryName("stipperclip77x58mm");
		}
	}
}
