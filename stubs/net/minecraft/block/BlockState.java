// Stand-in for Minecraft 1.15.2, not the real game: only what the mod calls, doing the plain work.
package net.minecraft.block;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block func_177230_c() {
		return block;
	}

	public boolean func_196958_f() {
		return block.isAir(this);
	}

	public int getHarvestLevel() {
		return block.getHarvestLevel(this);
	}
}
