/*
 * Registers a silenced pistol item and its bullet entity, and fires the bullet from func_77615_a
 * on the server when Colt M1911 ammunition is found or the player's field_71075_bZ.field_75098_d
 * flag is set. initElements hands item and entity-type suppliers to the shared elements lists;
 * Forge then fills the @ObjectHolder fields block and arrow, read by the client renderer, the
 * packet constructor and both shoot methods. A release looks for ammunition, calls the
 * world-and-random shoot overload, wears the pistol by one and takes a round. The target-taking
 * shoot overload aims at a given entity with fixed speed, spread, damage and knockback, and both
 * overloads play the silencedgunshot sound.
 */
package net.mcreator.worldfullofwars.item;

import java.util.Random;

import net.mcreator.worldfullofwars.WorldfullofwarsModElements;
import net.mcreator.worldfullofwars.itemgroup.GunsItemGroup;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@WorldfullofwarsModElements.ModElement.Tag
public class SilencedGreyM1911Item extends WorldfullofwarsModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection replaces this null with the item whose registry name
	 * ItemRanged sets to silenced_grey_m_1911.
	 */
	@ObjectHolder("worldfullofwars:silenced_grey_m_1911")
	public static final Item block = null;
	/**
	 * Holds the entity type registered in initElements as entitybulletsilenced_grey_m_1911; it
	 * stays null until registration has run.
	 */
	@ObjectHolder("worldfullofwars:entitybulletsilenced_grey_m_1911")
	public static final EntityType arrow = null;
	public SilencedGreyM1911Item(WorldfullofwarsModElements instance) {
		super(instance, 141);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// Spawn-packet construction on the client goes through setCustomClientFactory; velocity
		// updates every tick within range 64 keep the fast bullet in step.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletsilenced_grey_m_1911")
				.setRegistryName("entitybulletsilenced_grey_m_1911"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Client-only SpriteRenderer draws each bullet from its func_184543_l stack with the
		// game's item renderer.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// GunsItemGroup tab and 100 durability, of which one point is spent per shot.
			super(new Item.Properties().func_200916_a(GunsItemGroup.tab).func_200918_c(100));
			setRegistryName("silenced_grey_m_1911");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starting use is all this does; func_77615_a fires the round.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Paired with the BOW action, the long vanilla bow duration means release, not a
			// timer, ends use.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Only a server player in a non-client world can fire; any other caller returns
			// without effect.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// ShootableItem's ammo search looks for the ColtM1911AmmoItem item, building a
				// one-item stack per test just to read its item.
				ItemStack stack = ShootableItem.func_220005_a(entity, stackx -> stackx.func_77973_b() == new ItemStack(ColtM1911AmmoItem.block, 1)
						.func_77973_b());
				// fall back to any ammo in the main inventory
				if (stack == ItemStack.field_190927_a)
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						// Only when the first search handed back the shared
						// ItemStack.field_190927_a instance does this slot-order scan of the main
						// inventory run, keeping the first match.
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == new ItemStack(ColtM1911AmmoItem.block, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				// No ammunition is needed under the field_75098_d flag; otherwise a found stack
				// is.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Power 1f, damage 5 and knockback 5 are fixed, and field_77697_d feeds the
					// pitch.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1f, 5, 5);
					// Wears the pistol by one; on breaking, func_213334_d gets the active hand.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));

					if (entity.field_71075_bZ.field_75098_d) {
						// Bullets fired under the flag are CREATIVE_ONLY for pickup, and the
						// ammunition is left as it was.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// damageable ammo is used up only once its durability runs out
						if ((new ItemStack(ColtM1911AmmoItem.block, 1)).func_77984_f()) {
							// Damageable ammunition takes one damage, and a round is removed, with
							// damage back at 0, only once func_96631_a reports it used up.
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						} else {
							// Non-damageable ammunition loses one round per shot, and an emptied
							// stack goes to func_184437_d.
							stack.func_190918_g(1);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					}
				}
			}
		}
	}
	/**
	 * IRendersAsItem exists only on the client under this OnlyIn _interface form.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The spawn packet is not read; the injected arrow field supplies the type.
			super(arrow, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet makes the client use the custom factory registered in
			// initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// On screen the bullet appears as a PowderlessLeadBulletItem stack.
			return new ItemStack(PowderlessLeadBulletItem.block, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			// A single ColtM1911AmmoItem stack is supplied to AbstractArrowEntity by this
			// override.
			return new ItemStack(ColtM1911AmmoItem.block, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// func_85034_r sets the hit entity's func_85035_bI count to one less, after the
			// superclass handling.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}
		@Override
		public void func_70071_h_() {
			// Removal through func_70106_y follows, after the superclass update, on the first tick
			// field_70254_i is set.
			super.func_70071_h_();
			this.func_212360_k();
			if (this.field_70254_i)
				this.func_70106_y();
		}
	}

	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Speed is power*2, so 2 for the item's 1f, with zero spread along func_70040_Z of the
		// shooter.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("worldfullofwars:silencedgunshot")), SoundCategory.PLAYERS, 1, 1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Target point is the target's base raised by func_70047_e, minus 1.1.
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// Lift is 0.2 times MathHelper.func_76133_a of dx*dx+dz*dz added to the height gap, so it
		// grows with horizontal distance; speed 2, spread 12.
		entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 2, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(5);
		entityarrow.func_70240_a(5);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Without power the pitch falls between about 0.67 and 1, from a Random made fresh per
		// call.
		entity.field_70170_p.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("worldfullofwars:silencedgunshot")), SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
