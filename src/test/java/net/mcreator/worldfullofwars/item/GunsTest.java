/*
 * Tests every gun item in its firing mode and through the mob shooting path. Release guns fire
 * when use is pressed and then released; automatic guns fire on the using player's next tick. In
 * both modes one shot must spawn one bullet, take one ammo item, add one point of wear and play a
 * shot sound. Each helper call builds a fresh armed survival player in a new world, so guns share
 * no state, and bullets and sounds are read back from that world. Further tests cover creative
 * mode, missing ammo, the order in which ammo is taken, emptying a slot and a gun breaking.
 */
package net.mcreator.worldfullofwars.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.loading.StandInLauncher;

class GunsTest {
	/**
	 * Holds the same 22 classes as the two tables below. The mob test looks up each class's static
	 * shoot(LivingEntity, LivingEntity) method and its arrow field by reflection, so a missing
	 * member fails with an exception rather than an assertion.
	 */
	private static final Class<?>[] GUNS = {ArisakaItem.class, ColtM1911SilverItem.class, Kar98kItem.class, M1A1CarbineItem.class, M1GarandItem.class,
			Po8LugerItem.class, PocketM1911Item.class, SVT44Item.class, SilencedGreyM1911Item.class, SpringfieldItem.class, TrenchgunItem.class,
			WaltherP38Item.class, M16A1Item.class, M16A1DrumMagItem.class, M2CarbineItem.class, MachinenPistol40Item.class, Mg15Item.class, Mg34Item.class,
			Mg42Item.class, PlanBItem.class, Type100Item.class, Type99Item.class};

	@BeforeAll
	static void load() throws Exception {
		StandInLauncher.load();
	}

	/** The guns fired on release, each beside its ammo. */
	private static Item[][] releaseGuns() {
		// Some guns share ammo: both M1911 variants here take ColtM1911AmmoItem.
		return new Item[][]{{ArisakaItem.block, StipperClip77x58mmItem.block}, {ColtM1911SilverItem.block, ColtM1911AmmoItem.block},
				{Kar98kItem.block, Bullet792x57mmCaliburItem.block}, {M1A1CarbineItem.block, M1CarbineMagItem.block}, {M1GarandItem.block, StripperClip3006Item.block},
				{Po8LugerItem.block, Po8LugerAmmoItem.block}, {PocketM1911Item.block, PocketM1911AmmoItem.block}, {SVT44Item.block, SVT44MagItem.block},
				{SilencedGreyM1911Item.block, ColtM1911AmmoItem.block}, {SpringfieldItem.block, Bullet3006caliburItem.block},
				{TrenchgunItem.block, Hardened00BuckshotShellItem.block}, {WaltherP38Item.block, WaltherP38AmmoItem.block}};
	}

	/** The automatic guns, each beside its ammo. */
	private static Item[][] automaticGuns() {
		// Shared ammo appears here too: the M16A1 drum variant and the Mg15 take
		// Mg15DoubleDrumItem, and the Mg34 and Mg42 take Mg42AmmoItem.
		return new Item[][]{{M16A1Item.block, AR15MagItem.block}, {M16A1DrumMagItem.block, Mg15DoubleDrumItem.block}, {M2CarbineItem.block, M2CarbineMagItem.block},
				{MachinenPistol40Item.block, Mp40AmmoItem.block}, {Mg15Item.block, Mg15DoubleDrumItem.block}, {Mg34Item.block, Mg42AmmoItem.block},
				{Mg42Item.block, Mg42AmmoItem.block}, {PlanBItem.block, IncindiaryRoundDrumMagItem.block}, {Type100Item.block, Type100AmmoItem.block},
				{Type99Item.block, Type99AmmoItem.block}};
	}

	/** A survival player in a server world holding the gun, with the ammo stacks in those inventory slots. */
	private static ServerPlayerEntity armed(Item gun, Item ammo, int... ammoSlots) {
		ServerPlayerEntity player = new ServerPlayerEntity(new World(false));
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(gun));
		// Each listed slot gets 2 ammo, so one shot should leave 1 behind. When no slots are
		// given, the player carries no ammo at all.
		for (int slot : ammoSlots)
			player.field_71071_by.field_70462_a.set(slot, new ItemStack(ammo, 2));
		return player;
	}

	/** Presses use, then releases it: a release gun fires here. */
	private static void pressAndRelease(ServerPlayerEntity player) {
		// Runs the held item's use handler, then stops using it; a release gun fires at the stop.
		player.func_184586_b(Hand.MAIN_HAND).func_77973_b().func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		player.func_184597_cx();
	}

	private static List<AbstractArrowEntity> bullets(World world) {
		// Only arrow entities are kept, so other entities in the world are never counted as
		// bullets.
		return world.getEntities().stream().filter(e -> e instanceof AbstractArrowEntity).map(e -> (AbstractArrowEntity) e).collect(Collectors.toList());
	}

	private static String lastSound(World world) {
		return world.getPlayedSounds().get(world.getPlayedSounds().size() - 1).sound.getRegistryName().toString();
	}

	@Test
	void releaseGunsFireOneBulletOnReleaseUsingOneAmmo() {
		for (Item[] gun : releaseGuns()) {
			ServerPlayerEntity player = armed(gun[0], gun[1], 9);
			// Keeps this stack reference so its wear can be read after the shot.
			ItemStack held = player.func_184586_b(Hand.MAIN_HAND);
			pressAndRelease(player);
			String name = gun[0].getRegistryName().toString();
			assertEquals(1, bullets(player.field_70170_p).size(), name);
			assertEquals(1, player.field_71071_by.field_70462_a.get(9).func_190916_E(), name);
			assertEquals(1, held.func_77952_i(), name);
			// Only the silenced M1911 plays the silenced sound; every other release gun plays the
			// plain gunshot.
			assertEquals(gun[0] == SilencedGreyM1911Item.block ? "worldfullofwars:silencedgunshot" : "worldfullofwars:gunshot", lastSound(player.field_70170_p), name);
		}
	}

	@Test
	void automaticGunsFireFromTheUsingTickThenStopUsing() {
		for (Item[] gun : automaticGuns()) {
			ServerPlayerEntity player = armed(gun[0], gun[1], 9);
			ItemStack held = player.func_184586_b(Hand.MAIN_HAND);
			// The gun is used without being released, and no bullet may appear until the player
			// ticks.
			held.func_77973_b().func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
			String name = gun[0].getRegistryName().toString();
			assertTrue(bullets(player.field_70170_p).isEmpty(), name);
			player.func_70071_h_();
			assertEquals(1, bullets(player.field_70170_p).size(), name);
			assertEquals(1, player.field_71071_by.field_70462_a.get(9).func_190916_E(), name);
			assertEquals(1, held.func_77952_i(), name);
			assertEquals("worldfullofwars:gunshot", lastSound(player.field_70170_p), name);
			// After the tick's shot the player is no longer using the gun, so each press gives
			// exactly one shot.
			assertFalse(player.func_184587_cr(), name);
		}
	}

	@Test
	void everyGunShootsItsBulletFromAMobAtItsTarget() throws Exception {
		for (Class<?> gun : GUNS) {
			World world = new World(false);
			LivingEntity shooter = new LivingEntity(null, world) {
			};
			LivingEntity target = new LivingEntity(null, world) {
			};
			// The target stands 20 blocks east (+x) of the shooter, which stays at the origin.
			target.func_70107_b(20, 0, 0);
			// The null receiver works because shoot is static.
			gun.getMethod("shoot", LivingEntity.class, LivingEntity.class).invoke(null, shooter, target);
			assertEquals(1, bullets(world).size(), gun.getSimpleName());
			AbstractArrowEntity bullet = bullets(world).get(0);
			// The bullet's class must be nested in the gun's own class, so each gun fires its own
			// bullet type.
			assertSame(gun, bullet.getClass().getEnclosingClass());
			assertSame(gun.getField("arrow").get(null), bullet.func_200600_R());
			// The target stands 20 blocks east; the mob itself faces south. The shot's spread adds noise of
			// sigma 0.0075 x 12 = 0.09 to each component of the unit aim: east must dominate, some 5 sigma clear.
			Vec3d heading = bullet.func_213322_ci().func_72432_b();
			assertTrue(heading.field_72450_a > 0.5 && heading.field_72450_a > Math.abs(heading.field_72449_c),
					gun.getSimpleName() + " heads " + heading.field_72450_a + ", " + heading.field_72449_c);
			// Exactly one sound is played for each mob shot.
			assertEquals(1, world.getPlayedSounds().size(), gun.getSimpleName());
		}
		World world = new World(false);
		LivingEntity shooter = new LivingEntity(null, world) {
		};
		// A mob aiming at itself still fires. This M1 Garand shot carries damage 5.6 and knockback
		// 5.
		AbstractArrowEntity bullet = M1GarandItem.shoot(shooter, shooter);
		assertEquals(5.6, bullet.func_70242_d());
		assertEquals(5, bullet.getKnockbackStrength());
	}

	@Test
	void creativeFiresFreeAndItsBulletIsCreativePickupOnly() {
		ServerPlayerEntity player = armed(M1GarandItem.block, StripperClip3006Item.block, 9);
		// Turns on creative mode for this player.
		player.field_71075_bZ.field_75098_d = true;
		pressAndRelease(player);
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, bullets(player.field_70170_p).get(0).field_70251_a);
		// Ammo stays at 2 and wear stays at 0, because creative use consumes neither.
		assertEquals(2, player.field_71071_by.field_70462_a.get(9).func_190916_E());
		assertEquals(0, player.func_184586_b(Hand.MAIN_HAND).func_77952_i());
		// No ammo slots are given, yet the Mg42 still fires in creative after one tick.
		ServerPlayerEntity unarmed = armed(Mg42Item.block, Mg42AmmoItem.block);
		unarmed.field_71075_bZ.field_75098_d = true;
		unarmed.func_184586_b(Hand.MAIN_HAND).func_77973_b().func_77659_a(unarmed.field_70170_p, unarmed, Hand.MAIN_HAND);
		unarmed.func_70071_h_();
		assertEquals(1, bullets(unarmed.field_70170_p).size());
	}

	@Test
	void withoutAmmoNothingFires() {
		ServerPlayerEntity player = armed(M1GarandItem.block, StripperClip3006Item.block);
		// Ammo for another gun does not count: the Arisaka clip in slot 4 leaves the Garand with
		// nothing to fire.
		player.field_71071_by.field_70462_a.set(4, new ItemStack(StipperClip77x58mmItem.block, 2));
		pressAndRelease(player);
		assertTrue(bullets(player.field_70170_p).isEmpty());
		assertTrue(player.field_70170_p.getPlayedSounds().isEmpty());
		// With no shot there is also no sound and no wear.
		assertEquals(0, player.func_184586_b(Hand.MAIN_HAND).func_77952_i());
	}

	@Test
	void ammoComesFromTheOffHandFirstThenTheFirstSlotHoldingIt() {
		// Slots 3 and 7 hold 2 each, and the off hand gets 1 below.
		ServerPlayerEntity player = armed(Mg42Item.block, Mg42AmmoItem.block, 3, 7);
		player.func_184611_a(Hand.OFF_HAND, new ItemStack(Mg42AmmoItem.block, 1));
		for (int shot = 0; shot < 2; shot++) {
			player.func_184586_b(Hand.MAIN_HAND).func_77973_b().func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
			player.func_70071_h_();
		}
		// The first shot takes the off hand's only item, leaving it empty. The second shot takes
		// from slot 3, the lower of the two, so slot 3 ends at 1 and slot 7 stays at 2.
		assertSame(ItemStack.field_190927_a, player.func_184586_b(Hand.OFF_HAND));
		assertEquals(1, player.field_71071_by.field_70462_a.get(3).func_190916_E());
		assertEquals(2, player.field_71071_by.field_70462_a.get(7).func_190916_E());
	}

	@Test
	void theLastAmmoItemLeavesItsSlotEmpty() {
		ServerPlayerEntity player = armed(M1GarandItem.block, StripperClip3006Item.block);
		// Exactly one clip is present, so after the shot the slot must hold the shared empty
		// stack, checked by identity.
		player.field_71071_by.field_70462_a.set(9, new ItemStack(StripperClip3006Item.block, 1));
		pressAndRelease(player);
		assertEquals(1, bullets(player.field_70170_p).size());
		assertSame(ItemStack.field_190927_a, player.field_71071_by.field_70462_a.get(9));
	}

	@Test
	void aGunBreaksWhenItsDurabilityIsUsedUp() {
		ServerPlayerEntity player = armed(M1GarandItem.block, StripperClip3006Item.block, 9);
		ItemStack gun = player.func_184586_b(Hand.MAIN_HAND);
		// Damage is set two below the maximum. The first shot brings it to one below, and the gun
		// survives. The second shot reaches the maximum and breaks the gun, but its bullet still
		// fires, giving 2 bullets.
		gun.func_196085_b(gun.func_77958_k() - 2);
		pressAndRelease(player);
		assertFalse(player.func_184586_b(Hand.MAIN_HAND).func_190926_b());
		pressAndRelease(player);
		assertTrue(player.func_184586_b(Hand.MAIN_HAND).func_190926_b());
		assertEquals(2, bullets(player.field_70170_p).size());
	}
}
