// Stand-in for Minecraft 1.15.2, not the real game: only what the mod calls, doing the plain work.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * This stub defines only these five blocks, each registered when the class loads, unlike the
 * game's class, which defines many more.
 */
public class Blocks {
	public static final Block field_150350_a = register("air", Material.field_151579_a, -1);
	public static final Block field_150348_b = register("stone", Material.field_151576_e, 0);
	public static final Block field_150430_aB = register("stone_button", Material.field_151576_e, -1);
	public static final Block field_150381_bn = register("enchanting_table", Material.field_151576_e, 0);
	public static final Block field_150335_W = register("tnt", Material.field_151576_e, -1);

	private static Block register(String name, Material material, int harvestLevel) {
		Block block = new Block(Block.Properties.func_200945_a(material).harvestLevel(harvestLevel)).setRegistryName("minecraft:" + name);
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
}
