/*
 * Item that acts on the space next to the clicked block face. It first checks that the player may
 * act there with this stack. It then spawns the BattlefieldDimension portal if the world reports
 * that position empty. Finally it takes one point of damage from the stack.
 */
package net.mcreator.worldfullofwars.item;

import net.mcreator.worldfullofwars.itemgroup.KnivesItemGroup;
import net.mcreator.worldfullofwars.world.dimension.BattlefieldDimension;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class BattlefieldItem extends Item {
	@ObjectHolder("worldfullofwars:battlefield")
	public static final Item block = null;

	public BattlefieldItem() {
		super(new Item.Properties().func_200916_a(KnivesItemGroup.tab).func_200918_c(64));
	}
	
	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// Steps from the clicked block to the neighbour on the clicked face.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		// A refused position returns FAIL before any damage is applied.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack))
			return ActionResultType.FAIL;
		if (world.func_175623_d(pos)) {
	 		BattlefieldDimension.portal.portalSpawn(world, pos);
		}
		// Damage is applied even when the spot is occupied and no portal spawns.
		itemstack.func_222118_a(1, entity, c -> c.func_213334_d(context.func_221531_n()));
		return ActionResultType.SUCCESS;
	}
}
