/*
 * Registers pocketm1911ammo as a plain item in the ammo tab, with construction deferred to item
 * registration through the supplier that initElements queues.
 */
package net.mcreator.worldfullofwars.item;

import net.mcreator.worldfullofwars.WorldfullofwarsModElements;
import net.mcreator.worldfullofwars.itemgroup.AmmoItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@WorldfullofwarsModElements.ModElement.Tag
public class PocketM1911AmmoItem extends WorldfullofwarsModElements.ModElement {
	@ObjectHolder("worldfullofwars:pocketm1911ammo")
	public static final Item block = null;
	public PocketM1911AmmoItem(WorldfullofwarsModElements instance) {
		// Sort id 160 orders this element among the others before any initElements call.
		super(instance, 160);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AmmoItemGroup.tab).func_200917_a(64));
			setRegistryName("pocketm1911ammo");
		}
	}
}
