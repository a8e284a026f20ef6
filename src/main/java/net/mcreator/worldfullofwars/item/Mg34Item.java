/*
 * Defines a held ranged item and its projectile entity type, and queues both as suppliers in the
 * mod's element lists under the names that the two ObjectHolder fields resolve against. While the
 * item is in use, onUsingTick runs each tick. On the server, for a ServerPlayerEntity, it looks
 * for a Mg42AmmoItem stack, fires through the first static shoot method, and uses up ammo unless
 * the player's field_75098_d flag is set. The second shoot overload aims at a given target instead
 * of along the shooter's look vector, with the same damage and knockback.
 */
package net.mcreator.worldfullofwars.item;

import java.util.List;
import java.util.Random;

import net.mcreator.worldfullofwars.WorldfullofwarsModElements;
import net.mcreator.worldfullofwars.itemgroup.GunsItemGroup;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.util.ITooltipFlag;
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
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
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
public class Mg34Item extends WorldfullofwarsModElements.ModElement {
	/**
	 * Forge's ObjectHolder fills this static final field with the item registered as mg34; it is
	 * null until registration runs, so nothing may read it earlier.
	 */
	@ObjectHolder("worldfullofwars:mg34")
	public static final Item block = null;
	/**
	 * Filled the same way from the type registered as entitybulletmg34; the packet constructor,
	 * the renderer setup and both shoot methods read it, so they only work after registration.
	 */
	@ObjectHolder("worldfullofwars:entitybulletmg34")
	public static final EntityType arrow = null;
	public Mg34Item(WorldfullofwarsModElements instance) {
		super(instance, 75);
	}

	@Override
	public void initElements() {
		// The suppliers defer construction until the element lists are consumed; the item's
		// constructor sets the name mg34 that the block holder binds to.
		elements.items.add(() -> new ItemRanged());
		// Builds the projectile type with tracking range 64, update interval 1 and size 0.5 by
		// 0.5, using the packet constructor as client factory; the name must stay entitybulletmg34
		// to match the arrow holder.
		elements.entities.add(() -> (EntityType<?>) (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletmg34")
				.setRegistryName("entitybulletmg34")));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client-only; it reads the arrow holder, so it must run after entity registration.
		// SpriteRenderer draws the stack that the projectile's func_184543_l returns.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(GunsItemGroup.tab).func_200918_c(900));
			setRegistryName("mg34");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// No shot is fired here: this only calls func_184598_c for the hand and reports
			// SUCCESS with the held stack, leaving firing to onUsingTick.
			entity.func_184598_c(hand);
			return new ActionResult<>(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("German MG"));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.CROSSBOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Proceeds only when field_72995_K is false and the user is a ServerPlayerEntity, so
			// no other living entity fires through this path.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Each candidate's item is compared with the item of a new Mg42AmmoItem stack, so
				// only that item counts as ammo for this gun.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(Mg42AmmoItem.block, 1).func_77973_b());
				// fall back to searching the main inventory for ammo
				if (stack == ItemStack.field_190927_a) {
					// The identity check against ItemStack.field_190927_a means this scan runs
					// only when the helper returned that exact instance; it takes the first
					// matching slot of field_70462_a.
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == new ItemStack(Mg42AmmoItem.block, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// With field_75098_d set the gun fires even when no ammo was found; otherwise a
				// match is required.
				if ((entity.field_71075_bZ.field_75098_d) || stack != ItemStack.field_190927_a) {
					// Inside shoot, power 2.6 becomes 5.2. Damage 7.3 and knockback 5 are the same
					// values the targeted overload fixes.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 2.6F, 7.3, 5);
					// Calls func_222118_a with amount 1 on the gun stack for each shot; the
					// callback passes the hand from func_184600_cs().
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// If the ammo item answers true to func_77984_f, a unit is removed only
						// when func_96631_a returns true, and func_196085_b(0) is then applied.
						// Otherwise every shot removes one unit. A stack that func_190926_b
						// reports as true is handed to func_184437_d.
						if (new ItemStack(Mg42AmmoItem.block, 1).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b()) {
									entity.field_71071_by.func_184437_d(stack);
								}
							}
						} else {
							stack.func_190918_g(1);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					}
				}
				// Runs on every pass through the server branch, including ticks where nothing
				// fired.
				entity.func_184597_cx();
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Used by the client factory; it ignores the packet and takes its type from the arrow
		 * holder.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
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
			// Forge's spawning packet makes the client build the entity through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(Blocks.field_150430_aB, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			// The same Mg42AmmoItem item the gun consumes.
			return new ItemStack(Mg42AmmoItem.block, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// the bullet does not stay stuck in the target
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// After the base tick, calls func_212360_k, then func_70106_y on the tick where
			// field_70254_i is true.
			this.func_212360_k();
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Fires along the shooter's func_70040_Z vector with power*2 and 0 as the last two arguments,
	 * spawns the projectile, and plays worldfullofwars:gunshot at the shooter with volume 1. The
	 * pitch is 1/(r*0.5+1) + power/2 for r in [0,1): with power 2.6, r = 0 gives 2.3 and r near 1
	 * gives about 1.97.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("worldfullofwars:gunshot"))), SoundCategory.PLAYERS, 1,
				1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims from the entity toward the target. It uses a fresh Random for the pitch, which stays in
	 * (0.667, 1] because no power term is added.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// The vertical part adds a fifth of the horizontal distance, so dx 3 and dz 4 give
		// distance 5 and raise the aim by 1.0. The speed 5.2 equals the item path's 2.6*2; the
		// last argument is 12 here and 0 there.
		entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(dx * dx + dz * dz) * (double) 0.2F, dz, 5.2f, 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(7.3);
		entityarrow.func_70240_a(5);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("worldfullofwars:gunshot"))), SoundCategory.PLAYERS, 1,
				1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}

}
