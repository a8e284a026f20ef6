/*
 * Tests the bullet entity that M1GarandItem.shoot creates: its starting velocity, what its first
 * tick does when a living target or a block lies in its path, and how its spawn packet rebuilds it
 * in a client world and gets drawn. Each test calls fire() first, which replaces the world and
 * player fields, so every later step works on that new world.
 */
package net.mcreator.worldfullofwars.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.fml.network.FMLPlayMessages;

class BulletTest {
	private World world;
	private ServerPlayerEntity player;

	@BeforeAll
	static void load() throws Exception {
		StandInLauncher.load();
	}

	/** An M1 Garand bullet (power 1.6, damage 5.6) fired by a player at the origin facing south. */
	private M1GarandItem.ArrowCustomEntity fire() {
		world = new World(false);
		player = new ServerPlayerEntity(world);
		// The speed asserted below, 3.2, is twice this power of 1.6.
		return M1GarandItem.shoot(world, player, new Random(), 1.6f, 5.6, 5);
	}

	@Test
	void aBulletFliesAlongTheLookVectorAndHurtsWhatItEnters() {
		M1GarandItem.ArrowCustomEntity bullet = fire();
		Vec3d motion = bullet.func_213322_ci();
		assertEquals(3.2, motion.func_72433_c(), 1e-6);
		// A normalized z of 1 means the motion points straight along +z, which is south in
		// Minecraft.
		assertEquals(1.0, motion.func_72432_b().field_72449_c, 1e-6);
		LivingEntity target = new LivingEntity(null, world) {
		};
		// The target is 3 blocks south of the origin, inside the 3.2 blocks the bullet covers in
		// its first tick.
		target.func_70107_b(0, 0, 3);
		world.func_217376_c(target);
		bullet.func_70071_h_();
		// Damage is speed times damage, rounded up: ceil(3.2 x 5.6) = ceil(17.92) = 18, so a
		// target with 20 health is left with 2.
		assertEquals(20 - Math.ceil(3.2 * 5.6), target.func_110143_aJ(), 1e-6);
		assertEquals(0, target.func_85035_bI());
		assertFalse(bullet.func_70089_S());
		// Only the items are compared, so the count on the pickup stack does not matter.
		assertEquals(new ItemStack(StripperClip3006Item.block, 1).func_77973_b(), bullet.func_184550_j().func_77973_b());
	}

	@Test
	void aBulletThatLandsInABlockIsRemoved() {
		M1GarandItem.ArrowCustomEntity bullet = fire();
		// The stone at (0, 1, 2) lies in the bullet's first-tick path, so the bullet hits the
		// block before anything else.
		world.func_180501_a(new BlockPos(0, 1, 2), Blocks.field_150348_b.func_176223_P(), 3);
		bullet.func_70071_h_();
		assertFalse(bullet.func_70089_S());
		assertTrue(world.getEntities().stream().noneMatch(e -> e == bullet));
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void theSpawnPacketBuildsTheClientBulletThatDrawsAsItsItem() {
		M1GarandItem.ArrowCustomEntity bullet = fire();
		World client = new World(true);
		FMLPlayMessages.SpawnEntity.handle((FMLPlayMessages.SpawnEntity) bullet.func_213297_N(), client);
		M1GarandItem.ArrowCustomEntity copy = (M1GarandItem.ArrowCustomEntity) client.getEntities().get(0);
		assertSame(M1GarandItem.arrow, copy.func_200600_R());
		SpriteRenderer renderer = (SpriteRenderer) RenderingRegistry.getRenderFactory(M1GarandItem.arrow).createRenderFor(new EntityRendererManager());
		renderer.func_225623_a_(copy);
		// The client copy is drawn as the stone button item, not as the clip it is picked up as.
		assertSame(Blocks.field_150430_aB.func_199767_j(), renderer.getLastDrawn().func_77973_b());
	}
}
