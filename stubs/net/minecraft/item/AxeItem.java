// Stand-in for Minecraft 1.15.2, not the real game: only what the mod calls, doing the plain work.
package net.minecraft.item;

public class AxeItem extends TieredItem {
	protected AxeItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties builder) {
		super(tier, attackDamage + tier.func_200929_c(), attackSpeed, builder);
	}
}
