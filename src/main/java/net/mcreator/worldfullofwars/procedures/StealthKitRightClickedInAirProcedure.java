/*
 * Hands a player a fixed kit in this order: one SilencedGreyM1911Item, one PlanBItem, an
 * IncindiaryRoundDrumMagItem stack given 32, and one BinocularsItem. executeProcedure takes its
 * input from a map under the key "entity". Any entity that is not a PlayerEntity gets nothing.
 */
package net.mcreator.worldfullofwars.procedures;

import java.util.Map;

import net.mcreator.worldfullofwars.WorldfullofwarsModElements;
import net.mcreator.worldfullofwars.item.BinocularsItem;
import net.mcreator.worldfullofwars.item.IncindiaryRoundDrumMagItem;
import net.mcreator.worldfullofwars.item.PlanBItem;
import net.mcreator.worldfullofwars.item.SilencedGreyM1911Item;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

@WorldfullofwarsModElements.ModElement.Tag
public class StealthKitRightClickedInAirProcedure extends WorldfullofwarsModElements.ModElement {
	public StealthKitRightClickedInAirProcedure(WorldfullofwarsModElements instance) {
		super(instance, 146);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key prints an error to stderr. A key that is present but holds null returns
		// without a message.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure StealthKitRightClickedInAir!");
			return;
		}
		// The cast throws ClassCastException if the stored value is not an Entity.
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity) {
			ItemStack _setstack = new ItemStack(SilencedGreyM1911Item.block, 1);
			_setstack.func_190920_e(1);
			// Forge's giveItemToPlayer puts the stack into the inventory and drops whatever does
			// not fit near the player.
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
		}
		if (entity instanceof PlayerEntity) {
			ItemStack _setstack = new ItemStack(PlanBItem.block, 1);
			_setstack.func_190920_e(1);
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
		}
		if (entity instanceof PlayerEntity) {
			ItemStack _setstack = new ItemStack(IncindiaryRoundDrumMagItem.block, 1);
			// Only this stack gets 32 passed to func_190920_e, while the other three get 1.
			_setstack.func_190920_e(32);
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
		}
		if (entity instanceof PlayerEntity) {
			ItemStack _setstack = new ItemStack(BinocularsItem.block, 1);
			_setstack.func_190920_e(1);
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
		}
	}
}
