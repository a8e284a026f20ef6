/*
 * Defines a submachine gun item plus its bullet entity type, and registers both through the mod's
 * element lists. On the client, bullets render as a sprite. On the server, each use tick looks for
 * AR15MagItem ammo, first in the hands and then in the main inventory. It then fires through the
 * static shoot with power 1, damage 5 and knockback 5, wearing the gun by one point and consuming
 * one magazine unless the player is in creative mode. A second static shoot aims at a given
 * target, using damage 5 and speed 2. The holder fields block and arrow stay null until Forge
 * registration fills them.
 */
package net.mcreator.worldfullofwars.item;

import java.util.List;
import java.util.Random;

import net.mcreator.worldfullofwars.WorldfullofwarsModElements;
import net.mcreator.worldfullofwars.itemgroup.GunsItemGroup;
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
public class M16A1Item extends WorldfullofwarsModElements.ModElement {
	@ObjectHolder("worldfullofwars:m_16_a_1")
	public static final Item block = null;
	@ObjectHolder("worldfullofwars:entitybulletm_16_a_1")
	public static final EntityType arrow = null;
	public M16A1Item(WorldfullofwarsModElements instance) {
		super(instance, 133);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// Built lazily through a supplier: a 0.5 by 0.5 hitbox, tracked to 64 blocks with updates
		// every tick. The client factory rebuilds the bullet from the spawn packet.
		elements.entities.add(() -> (EntityType<?>) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletm_16_a_1")
				.setRegistryName("entitybulletm_16_a_1"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client only: renders each bullet through the item renderer, using the stack its
		// render-item method returns.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Sits in the guns tab with 100 durability, and the use tick spends one point per
			// shot.
			super(new Item.Properties().func_200916_a(GunsItemGroup.tab).func_200918_c(100));
			setRegistryName("m_16_a_1");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Entering the active use is what makes the game call onUsingTick below while the use
			// lasts.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// Adds a fixed tooltip line after whatever lines the base item adds.
			list.add(new StringTextComponent("American Sub-Machinegun"));
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		public int func_77626_a(ItemStack itemstack) {
			// A 72000-tick maximum use length keeps the use from ending by itself.
			return 72000;
		}

		// Fires one bullet per use tick while ammo is available.
		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Bullets and inventory changes happen only on the server, and only for player users.
			if (!world.field_72995_K && (entityLiving instanceof ServerPlayerEntity)) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Checks both hands first, and returns the shared empty-stack constant when
				// neither hand holds an AR15MagItem. That is why the later checks compare by
				// reference.
				ItemStack stack = ShootableItem.func_220005_a(entity,
						e -> e.func_77973_b() == new ItemStack(AR15MagItem.block, 1).func_77973_b());
				// No ammo in hand: search the main inventory
				if (stack == ItemStack.field_190927_a) {
					// Stops at the first matching main-inventory slot.
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == new ItemStack(AR15MagItem.block, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// Creative players shoot even with no magazine found.
				if (entity.field_71075_bZ.field_75098_d || (stack != ItemStack.field_190927_a)) {
					ArrowCustomEntity entityarrow = M16A1Item.shoot(world, entity, field_77697_d, 1, 5, 5);
					// Each shot costs the gun one durability point. On breaking, the callback
					// shows the break animation for the active hand.
					itemstack.func_222118_a(1, entity, e -> {
						e.func_213334_d(entity.func_184600_cs());
					});
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// If the magazine item has durability, a shot damages it by one, and one
						// item is removed only once that damage breaks it, with damage then reset
						// to 0. Otherwise one item is removed per shot, and the emptied stack is
						// deleted.
						if (new ItemStack(AR15MagItem.block, 1).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						} else {
							stack.func_190918_g(1);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					}
				}
				// The active use ends after every server attempt, fired or not.
				entity.func_184597_cx();
			}
		}
	}
	/**
	 * Only the IRendersAsItem interface is client-only, so the bullet class still loads on a
	 * dedicated server.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client factory path: the packet is ignored and the type comes from the holder field.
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
			// The Forge spawn packet lets the client build this modded entity through the custom
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// Renders as a PowderlessLeadBulletItem.
			return new ItemStack(PowderlessLeadBulletItem.block, 1);
		}
		@Override
		protected ItemStack func_184550_j() {
			// Picking the bullet up gives one AR15MagItem.
			return new ItemStack(AR15MagItem.block, 1);
		}
		// Don't leave a stuck projectile in the hit entity
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			this.func_212360_k();
			// Removed as soon as it is in the ground, so spent bullets don't pile up.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Shoots along the look vector at speed power * 2 with no spread, so the gun's power 1
		// gives speed 2.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		// Silent and never critical, so the hit deals exactly the damage set here.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch is 1 / (r * 0.5 + 1) + power / 2. With power 1 and r in [0, 1) it falls in (1.167,
		// 1.5].
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("worldfullofwars:gunshot")), SoundCategory.PLAYERS, 1,
				1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
	/**
	 * Fires at a given target with fixed damage 5, knockback 5, speed 2 and inaccuracy 12. The use
	 * tick does not call it.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// The aim height is the target's eye level minus 1.1. For eye height 1.62 that is about
		// 0.52 above its feet.
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// Raises the vertical aim by 0.2 times the horizontal distance. For example, dx 3 and dz 4
		// give distance 5 and add 1.
		entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 2, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(5);
		entityarrow.func_70240_a(5);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// A fresh Random with no power term keeps the pitch in (0.667, 1].
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("worldfullofwars:gunshot")), SoundCategory.PLAYERS, 1,
				1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
