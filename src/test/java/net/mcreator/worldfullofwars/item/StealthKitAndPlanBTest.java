/*
 * Tests the Plan B bullet setting a player on fire and the stealth kit's right-click, which gives
 * the player a set of items. The kit test goes through the item itself. The full-inventory test
 * calls the procedure directly with a dependency map naming the entity. The error test calls the
 * fire procedure with an empty map and checks its report on standard error.
 */
package net.mcreator.worldfullofwars.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.worldfullofwars.procedures.PlanBBulletHitsPlayerProcedure;
import net.mcreator.worldfullofwars.procedures.StealthKitRightClickedInAirProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.fml.loading.StandInLauncher;

class StealthKitAndPlanBTest {
	@BeforeAll
	static void load() throws Exception {
		StandInLauncher.load();
	}

	@Test
	void aPlanBBulletTouchingAPlayerSetsThePlayerOnFire() {
		World world = new World(false);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		// The bullet's player-collision handler is called directly, without any flight, to
		// simulate the touch.
		new PlanBItem.ArrowCustomEntity(PlanBItem.arrow, world).func_70100_b_(player);
		// A positive fire timer means the player is burning.
		assertTrue(player.func_223314_ad() > 0);
	}

	@Test
	void theFireProcedureReportsAMissingEntityAndDoesNothing() {
		PrintStream err = System.err;
		ByteArrayOutputStream report = new ByteArrayOutputStream();
		// Standard error is redirected to a buffer with autoflush on, so the report is there when
		// read. The finally block restores it even if the procedure throws.
		System.setErr(new PrintStream(report, true));
		try {
			PlanBBulletHitsPlayerProcedure.executeProcedure(new HashMap<>());
		} finally {
			System.setErr(err);
		}
		assertTrue(report.toString().contains("Failed to load dependency entity for procedure PlanBBulletHitsPlayer!"));
	}

	@Test
	void rightClickingTheStealthKitGivesItsContents() {
		ServerPlayerEntity player = new ServerPlayerEntity(new World(false));
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(StealthKitItem.block));
		StealthKitItem.block.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		// Collectors.toMap throws on a duplicate key, so each item must sit in exactly one stack.
		Map<String, Integer> counts = player.field_71071_by.field_70462_a.stream().filter(stack -> !stack.func_190926_b())
				.collect(Collectors.toMap(stack -> stack.func_77973_b().getRegistryName().func_110623_a(), ItemStack::func_190916_E));
		// The kit is still counted once, so using it does not consume it, and the 32 drum mags
		// arrive as a single stack.
		assertEquals(Map.of("stealth_kit", 1, "silenced_grey_m_1911", 1, "plan_b", 1, "incindiaryrounddrummag", 32, "binoculars", 1), counts);
	}

	@Test
	void theKitsContentsDropAtAPlayerWithAFullInventory() {
		World world = new World(false);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		for (int slot = 0; slot < player.field_71071_by.field_70462_a.size(); slot++)
			player.field_71071_by.field_70462_a.set(slot, new ItemStack(Blocks.field_150348_b, 64));
		StealthKitRightClickedInAirProcedure.executeProcedure(Collections.singletonMap("entity", player));
		// Every world entity is cast to ItemEntity, which holds only because the four drops are
		// all that the world contains.
		List<ItemEntity> dropped = world.getEntities().stream().map(e -> (ItemEntity) e).collect(Collectors.toList());
		assertEquals(4, dropped.size());
		// The third drop carries the 32 drum mags, so the drops are spawned in a fixed order.
		assertEquals(32, dropped.get(2).func_92059_d().func_190916_E());
		// The drops appear at the player's x position.
		assertEquals(player.func_226277_ct_(), dropped.get(0).func_226277_ct_());
		LivingEntity mob = new LivingEntity(null, world) {
		};
		StealthKitRightClickedInAirProcedure.executeProcedure(Collections.singletonMap("entity", mob));
		// A non-player entity gets nothing, so the entity count stays at 4.
		assertEquals(4, world.getEntities().size());
	}
}
