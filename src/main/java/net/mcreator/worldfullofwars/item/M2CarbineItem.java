/*
 * Defines a carbine gun item and its bullet projectile, and fires bullets while a player keeps the
 * gun in use. Right-clicking only starts the use. On the server, each use tick looks for a
 * magazine, calls the look-direction shoot overload to spawn a bullet, wears the gun by one point,
 * uses up magazine ammo unless the player is in creative, and then ends the use. The bullet is a
 * custom arrow entity that is drawn on clients as a flat item sprite and removed once it lands in
 * a block. The static block and arrow holders are shared by every part of the file, so they must
 * be filled before any of it runs.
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
public class M2CarbineItem extends WorldfullofwarsModElements.ModElement {
	/**
	 * Forge injects this field and the arrow field below from the registry by name once
	 * registration finishes; until then both read null.
	 */
	@ObjectHolder("worldfullofwars:m2carbine")
	public static final Item block = null;
	@ObjectHolder("worldfullofwars:entitybulletm2carbine")
	public static final EntityType arrow = null;

	public M2CarbineItem(WorldfullofwarsModElements instance) {
		super(instance, 57);
	}

	@Override
	public void initElements() {
		// Passing suppliers delays building the item and the entity type until registration runs,
		// when their registry names are set.
		elements.items.add(() -> new ItemRanged());
		// The bullet type is tracked within 64 blocks, sent to clients every tick with its
		// velocity, and has a 0.5 by 0.5 hitbox; the second constructor reference is the
		// client-side factory used when the spawn packet arrives.
		elements.entities
				.add(() -> (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
						.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
						.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5F, 0.5F)
						.func_206830_a("entitybulletm2carbine").setRegistryName("entitybulletm2carbine"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Draws each bullet as a flat sprite of the item returned by the entity's render-item
		// method.
		RenderingRegistry.registerEntityRenderingHandler(arrow,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// With a max damage of 900 and one point of wear per shot, a new gun can fire 900
			// times before it breaks.
			super(new Item.Properties().func_200916_a(GunsItemGroup.tab).func_200918_c(900));
			setRegistryName("m2carbine");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Marks the hand as in use; the actual firing happens in onUsingTick.
			entity.func_184598_c(hand);
			return new ActionResult<ItemStack>(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("American Sub-Machinegun"));
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		public int func_77626_a(ItemStack itemstack) {
			// A 72000-tick use duration keeps the use from timing out on its own.
			return 72000;
		}

		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Only server-side players fire, so clients and non-player holders skip this path
			// entirely.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Checks the player's hands for a magazine first; a miss returns the shared empty
				// stack, which the identity checks below rely on.
				ItemStack stack = ShootableItem.func_220005_a(entity,
						e -> e.func_77973_b() == (new ItemStack(M2CarbineMagItem.block, 1)).func_77973_b());
				// fall back to searching the main inventory for a magazine
				if (stack == ItemStack.field_190927_a) {
					// Takes the first matching slot in inventory order; the null check only guards
					// against odd inventory contents.
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack
								.func_77973_b() == (new ItemStack(M2CarbineMagItem.block, 1)).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// Creative players fire even without a magazine; everyone else needs one found by
				// either search.
				if (((entity.field_71075_bZ.field_75098_d) || (stack != ItemStack.field_190927_a))) {
					// Power 1.6 doubles to a bullet speed of 3.2 with no spread, carrying 5.6
					// damage and knockback 5.
					AbstractArrowEntity entityarrow = shoot(world, entity, field_77697_d, 1.6f, (5.6), 5);
					// Wears the gun by one point; if that breaks it, the break animation plays for
					// the hand in use.
					itemstack.func_222118_a(1, entity, (player -> {
						player.func_213334_d(entity.func_184600_cs());
					}));
					if (entity.field_71075_bZ.field_75098_d) {
						// In creative, no ammo is taken and the bullet can only be picked up by
						// creative players.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// A magazine with durability loses one point per shot, and a whole
						// magazine is removed only when it wears out; resetting its damage lets
						// the next magazine in the same stack start fresh.
						if ((new ItemStack(M2CarbineMagItem.block, 1))
								.func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						} else {
							// Ammo without durability costs one item per shot.
							stack.func_190918_g(1);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					}
				}
				// Ends the use after every server tick of use, whether or not a shot was fired, so
				// each shot needs a fresh use.
				entity.func_184597_cx();
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side constructor: it ignores the packet and builds the bullet with the
			// registered bullet type.
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z,
				World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet makes clients build this class through the custom client
			// factory instead of a plain arrow.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// The item the sprite renderer draws for this bullet.
			return new ItemStack(Blocks.field_150430_aB, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Picking up a landed bullet gives back one magazine.
			return new ItemStack(M2CarbineMagItem.block, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Lowers the hit entity's stuck-arrow count by one, so bullets do not stay lodged in
			// the target.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			this.func_212360_k();
			// bullets disappear once they hit a block
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage,
			int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Fires along the shooter's look vector at speed power times two with zero spread.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
				entity.func_70040_Z().field_72449_c, power * 2, 0);
		// The bullet itself is silent, so the only sound is the gunshot played below; it is also
		// never a critical hit.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The pitch is one over a random value in [1, 1.5), giving (0.667, 1], plus power / 2;
		// with power 1.6 that is about 1.47 to 1.8.
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("worldfullofwars:gunshot")),
				SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
	/**
	 * Aims from one living entity at another, using fixed values of speed 3.2, spread 12, damage
	 * 5.6 and knockback 5.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Targets a point 1.1 below the target's eye height.
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// Raises the vertical aim by 0.2 per block of horizontal distance to make up for drop; for
		// dx 3 and dz 4 the distance is 5, so the aim rises by 1.0.
		entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 3.2f,
				12.0f);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(5.6);
		entityarrow.func_70240_a(5);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("worldfullofwars:gunshot")),
				SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
