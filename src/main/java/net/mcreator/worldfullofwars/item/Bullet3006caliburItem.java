/*
 * Declares the bullet3006calibur item for the ammo tab; its supplier, queued in initElements, runs
 * only during item registration, and the holder field receives the registered object.
 */
package net.mcreator.worldfullofwars.item;

import net.mcreator.worldfullofwars.WorldfullofwarsModElements;
import net.mcreator.worldfullofwars.itemgroup.AmmoItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@WorldfullofwarsModElements.ModElement.Tag
public class Bullet3006caliburItem extends WorldfullofwarsModElements.ModElement {
	@ObjectHolder("worldfullofwars:bullet3006calibur")
	public static final Item block = null;
	public Bullet3006caliburItem(WorldfullofwarsModElements instance) {
		super(instance, 148);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AmmoItemGroup.tab).func_200917_a(64));
			// The registry name plus the mod id yields worldfullofwars:bullet3006calibur, the id
			// the holder field names.
			setRegistryName("bullet3006calibur");
		}
	}
}
