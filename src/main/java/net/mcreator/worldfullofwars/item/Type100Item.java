/*
 * Registers a submachine gun item and its bullet entity, and fires from onUsingTick while a
 * server-side player uses the item. initElements queues suppliers for the item and the entity
 * type, and Forge fills the two @ObjectHolder fields that the renderer hook, the constructors and
 * both shoot overloads read. On each server tick of use, ItemRanged looks for an ammo stack,
 * shoots if allowed, charges the gun and the ammo, and then calls func_184597_cx. The second shoot
 * overload aims at a given target with fixed numbers and is not called from this file.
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
public class Type100Item extends WorldfullofwarsModElements.ModElement {
	/**
	 * Forge injects this field from worldfullofwars:type100, so it is null until the item built in
	 * initElements has been registered.
	 */
	@ObjectHolder("worldfullofwars:type100")
	public static final Item block = null;
	/**
	 * Injected by the name entitybullettype100. The packet constructor, init and both shoot
	 * overloads depend on it being filled.
	 */
	@ObjectHolder("worldfullofwars:entitybullettype100")
	public static final EntityType arrow = null;
	public Type100Item(WorldfullofwarsModElements instance) {
		super(instance, 110);
	}

	@Override
	public void initElements() {
		// Suppliers defer building the item and the entity type until the element lists invoke
		// them.
		elements.items.add(() -> new ItemRanged());
		// ArrowCustomEntity::new as the client factory resolves to the (SpawnEntity, World)
		// constructor. The name set here must equal the @ObjectHolder name, or arrow stays null.
		elements.entities.add(() -> (EntityType<ArrowCustomEntity>) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
				.func_206830_a("entitybullettype100").setRegistryName("entitybullettype100"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client only: bullets render through SpriteRenderer from whatever stack func_184543_l
		// returns.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(GunsItemGroup.tab).func_200918_c(100));
			setRegistryName("type100");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// This only begins use with the hand and returns its stack as SUCCESS; the shooting
			// happens in onUsingTick.
			entity.func_184598_c(hand);
			return new ActionResult<ItemStack>(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// The fixed tooltip text goes after the parent's lines.
			list.add(new StringTextComponent("Japanese Sub-Machinegun"));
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
			// The world is taken from the user, because onUsingTick receives none.
			World world = entityLiving.field_70170_p;
			// Client calls and non-player users do nothing here, and that includes the call to
			// func_184597_cx at the end.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Each predicate test makes a new one-item Type100AmmoItem stack only to compare
				// items by identity.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(Type100AmmoItem.block, 1).func_77973_b());
				// fall back to searching the main inventory for ammo
				if (stack == ItemStack.field_190927_a) {
					// The scan runs only when stack is the ItemStack.field_190927_a constant by
					// reference; it keeps the first matching main-inventory slot and skips nulls.
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == new ItemStack(Type100AmmoItem.block, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// With field_75098_d set, a shot fires without ammo; otherwise a found stack is
				// needed.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Power 1.4 becomes 2.8 inside shoot and adds 0.7 to the pitch. Damage
					// 6.3999999999999995 and knockback 5 are passed unchanged.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1.4f, 6.3999999999999995, 5);
					// One unit is charged to the gun stack on each shot; the lambda passes the
					// hand from func_184600_cs to func_213334_d.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					if (entity.field_71075_bZ.field_75098_d) {
						// The ammo stack is left alone on this path.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// When the ammo item's func_77984_f() is true, the count changes only if
						// func_96631_a returns true, followed by func_196085_b(0). Otherwise one
						// round is taken on every shot.
						if (new ItemStack(Type100AmmoItem.block, 1).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								// A stack emptied by that shot is handed to the inventory's
								// func_184437_d.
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
				// stop using the item after each tick's shot
				entity.func_184597_cx();
			}
		}
	}

	/**
	 * On a dedicated server Forge removes IRendersAsItem from this class, so func_184543_l is
	 * client-only.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)

	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * This is the client factory constructor. The packet is unused, and the type comes from
		 * the static arrow field.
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
			// Forge's spawn packet makes the client create the entity through the custom factory
			// from initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// The client draws Blocks.field_150430_aB, not the ammo item that func_184550_j below
			// returns.
			return new ItemStack(Blocks.field_150430_aB, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(Type100AmmoItem.block, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// the projectile does not stay stuck in the hit entity
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// The parent tick runs before field_70254_i is read, so the check sees this tick's
			// state; once it is true, func_70106_y follows.
			super.func_70071_h_();
			this.func_212360_k();
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * The direction is the shooter's func_70040_Z vector, and the sound plays at the shooter's
	 * position in the given world.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// power * 2 and 0 fill the places where the target overload uses 2.8f and 12.0F.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch is 1/(r·0.5+1) + power/2. With power 1.4, r = 0 gives 1.7 and r near 1 gives about
		// 1.37.
		world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("worldfullofwars:gunshot")),
				SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Target-aimed variant: it takes the world from the shooter and repeats the damage and
	 * knockback that ItemRanged passes.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// aimY is the target's y plus func_70047_e() minus 1.1. For example, y 70 with
		// func_70047_e() 1.62 gives 70.52.
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1D;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// The vertical part is raised by 0.2 × MathHelper.func_76133_a(dx² + dz²). With dx = 6 and
		// dz = 8 that argument is 100.
		entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 2.8f, 12.0F);
		entityarrow.func_174810_b(true);
		// The same damage value ItemRanged passes, so both paths hit alike.
		entityarrow.func_70239_b(6.3999999999999995);
		entityarrow.func_70240_a(5);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// A fresh Random and no power term keep this pitch in (0.667, 1].
		entity.field_70170_p.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("worldfullofwars:gunshot")),
				SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
