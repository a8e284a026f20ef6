/*
 * Tests the battlefield igniter used on the top face of a stone block in a fresh server world. One
 * helper builds the world, the player and the held igniter and makes the use, then keeps the
 * player so that igniter() and the assertions can read the world and the held stack afterwards.
 * Three cases are covered: open space above gets the portal, stone above blocks it, and a player
 * without edit permission gets FAIL.
 */
package net.mcreator.worldfullofwars.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.worldfullofwars.world.dimension.BattlefieldDimension;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.loading.StandInLauncher;

class BattlefieldItemTest {
	private static final BlockPos STONE = new BlockPos(0, 64, 0);
	/**
	 * The cell the UP face of STONE points into, one block higher, which is where the portal is
	 * expected.
	 */
	private static final BlockPos ABOVE = new BlockPos(0, 65, 0);
	/**
	 * Set by each igniteOnStone call and read by igniter() and the assertions, so it is only
	 * meaningful after that call.
	 */
	private ServerPlayerEntity player;

	@BeforeAll
	static void load() throws Exception {
		StandInLauncher.load();
	}

	/** Uses the igniter on the top face of a stone block; answers the result. */
	private ActionResultType igniteOnStone(boolean blockedAbove, boolean mayEdit) {
		World world = new World(false);
		world.func_180501_a(STONE, Blocks.field_150348_b.func_176223_P(), 3);
		if (blockedAbove)
			world.func_180501_a(ABOVE, Blocks.field_150348_b.func_176223_P(), 3);
		player = new ServerPlayerEntity(world);
		// The mayEdit argument is the only thing that separates the FAIL case from the two SUCCESS
		// cases.
		player.field_71075_bZ.field_75099_e = mayEdit;
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(BattlefieldItem.block));
		return BattlefieldItem.block.func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, STONE, Direction.UP));
	}

	private ItemStack igniter() {
		return player.func_184586_b(Hand.MAIN_HAND);
	}

	@Test
	void theIgniterPlacesThePortalBesideTheClickedFaceAndWears() {
		assertEquals(ActionResultType.SUCCESS, igniteOnStone(false, true));
		assertSame(BattlefieldDimension.portal, player.field_70170_p.func_180495_p(ABOVE).func_177230_c());
		assertEquals(1, igniter().func_77952_i());
		// A wear of 1 against a maximum of 64 means each ignition costs one point of the igniter's
		// durability.
		assertEquals(64, igniter().func_77958_k());
	}

	@Test
	void noPortalWhereTheBlockIsNotAirButTheIgniterStillWears() {
		assertEquals(ActionResultType.SUCCESS, igniteOnStone(true, true));
		assertSame(Blocks.field_150348_b, player.field_70170_p.func_180495_p(ABOVE).func_177230_c());
		// Wear rises even though no portal was placed, so the cost is paid whether or not the
		// space was free.
		assertEquals(1, igniter().func_77952_i());
	}

	@Test
	void aPlayerWhoMayNotEditGetsFailAndNoWear() {
		assertEquals(ActionResultType.FAIL, igniteOnStone(false, false));
		assertEquals(0, igniter().func_77952_i());
		assertSame(Blocks.field_150350_a, player.field_70170_p.func_180495_p(ABOVE).func_177230_c());
	}
}
