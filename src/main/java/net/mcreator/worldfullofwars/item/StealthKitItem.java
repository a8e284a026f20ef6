/*
 * Registers the stealth kit in the miscellaneous tab and overrides func_77659_a so that, after the
 * inherited handling, the acting player is passed to StealthKitRightClickedInAirProcedure in a
 * dependency map.
 */
package net.mcreator.worldfullofwars.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.worldfullofwars.WorldfullofwarsModElements;
import net.mcreator.worldfullofwars.itemgroup.MiscellaneousItemGroup;
import net.mcreator.worldfullofwars.procedures.StealthKitRightClickedInAirProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@WorldfullofwarsModElements.ModElement.Tag
public class StealthKitItem extends WorldfullofwarsModElements.ModElement {
	@ObjectHolder("worldfullofwars:stealth_kit")
	public static final Item block = null;
	public StealthKitItem(WorldfullofwarsModElements instance) {
		super(instance, 171);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MiscellaneousItemGroup.tab).func_200917_a(64));
			setRegistryName("stealth_kit");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The inherited result is computed first and returned as is, so the procedure's work
			// does not change which result is returned.
			ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
			// A fresh map is built on each call, holding just the player under the key entity;
			// this map is all the procedure receives.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			StealthKitRightClickedInAirProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
