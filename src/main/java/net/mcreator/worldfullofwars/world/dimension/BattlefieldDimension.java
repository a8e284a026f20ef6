/*
 * Queues two suppliers, the portal block and a BattlefieldItem given the registry name
 * battlefield, and exposes the registered portal block through the holder field. portalSpawn
 * writes the block's default state at a given position with flag 3.
 */
package net.mcreator.worldfullofwars.world.dimension;

import net.mcreator.worldfullofwars.WorldfullofwarsModElements;
import net.mcreator.worldfullofwars.item.BattlefieldItem;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the Battlefield igniter and the portal block it places.
 */
@WorldfullofwarsModElements.ModElement.Tag
public class BattlefieldDimension extends WorldfullofwarsModElements.ModElement {
	@ObjectHolder("worldfullofwars:battlefield_portal")
	public static final CustomPortalBlock portal = null;
	public BattlefieldDimension(WorldfullofwarsModElements instance) {
		super(instance, 173);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock());
		// The name is set on each new instance inside the supplier, so registration sees
		// worldfullofwars:battlefield.
		elements.items.add(() -> new BattlefieldItem().setRegistryName("battlefield"));
	}
	public static class CustomPortalBlock extends Block {
		public CustomPortalBlock() {
			super(Block.Properties.func_200945_a(Material.field_151567_E));
			setRegistryName("battlefield_portal");
		}

		public void portalSpawn(World world, BlockPos pos) {
			world.func_180501_a(pos, this.func_176223_P(), 3);
		}
	}
}
