// Stand-in for Minecraft 1.15.2, not the real game: only what the mod calls, doing the plain work.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item field_190931_a = register("air");
	public static final Item field_151042_j = register("iron_ingot");
	public static final Item field_151043_k = register("gold_ingot");
	public static final Item field_151052_q = register("stone_sword");
	public static final Item field_151169_ag = register("golden_helmet");
	static {
		// Each block here gets a plain Item, where Minecraft gives block items the BlockItem
		// class.
		for (Block block : new Block[]{Blocks.field_150348_b, Blocks.field_150430_aB, Blocks.field_150381_bn, Blocks.field_150335_W})
			Item.field_179220_a.put(block, register(block.getRegistryName().func_110623_a()));
	}

	private static Item register(String name) {
		Item item = new Item(new Item.Properties()).setRegistryName("minecraft:" + name);
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
