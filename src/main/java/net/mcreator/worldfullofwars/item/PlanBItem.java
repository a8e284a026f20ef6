/*
 * Defines a gun that fires during the server-side use tick, together with the bullet entity it
 * launches. While a player is using the gun, onUsingTick looks for a drum magazine in the hands
 * and then in the main inventory. If it finds one, or the player is in creative mode, it spawns a
 * bullet through the first shoot method, wears the gun and spends ammo. The second shoot method
 * lets any living entity fire the same bullet at a target. Both shoot methods read the
 * registry-injected arrow type, and init registers the client sprite renderer for it.
 */
package net.mcreator.worldfullofwars.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.mcreator.worldfullofwars.WorldfullofwarsModElements;
import net.mcreator.worldfullofwars.itemgroup.GunsItemGroup;
import net.mcreator.worldfullofwars.procedures.PlanBBulletHitsPlayerProcedure;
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
public class PlanBItem extends WorldfullofwarsModElements.ModElement {
	/**
	 * Both holders stay null until Forge injects the registered objects, so nothing may read them
	 * before registration finishes.
	 */
	@ObjectHolder("worldfullofwars:plan_b")
	public static final Item block = null;
	@ObjectHolder("worldfullofwars:entitybulletplan_b")
	public static final EntityType arrow = null;
	public PlanBItem(WorldfullofwarsModElements instance) {
		super(instance, 144);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// The bullet uses a 0.5 by 0.5 box, is tracked within 64 blocks and synced every tick with
		// velocity updates; the custom client factory sends spawn packets to the packet
		// constructor.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new,EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
				.func_206830_a("entitybulletplan_b").setRegistryName("entitybulletplan_b"));
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			// A max damage of 999 lets the gun take 999 one-point shots before it breaks.
			super(new Item.Properties().func_200916_a(GunsItemGroup.tab).func_200918_c(999));
			setRegistryName("plan_b");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("When Stealth Goes Wrong Be Like:"));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is an hour of game time, so a use ends on release or through
			// stopActiveHand long before it would time out.
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Only the server fires, so a shot spawns one entity and not a copy on each side.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity player = (ServerPlayerEntity) entityLiving;
				// getHeldAmmo checks the hands for the magazine and returns the shared EMPTY
				// instance when neither matches, which the identity checks below depend on.
				ItemStack stack = ShootableItem.func_220005_a(player, e -> e.func_77973_b() == (new ItemStack(IncindiaryRoundDrumMagItem.block,
				1)).func_77973_b());
				// fall back to scanning the main inventory for ammo
				if (stack == ItemStack.field_190927_a) {
					// The first matching slot in slot order is used.
					for (int index = 0; index < player.field_71071_by.field_70462_a.size(); index++) {
						ItemStack teststack = player.field_71071_by.field_70462_a.get(index);
						if (teststack != null && teststack.func_77973_b() == (new ItemStack(IncindiaryRoundDrumMagItem.block,
						1)).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// Creative players fire even when stack is still EMPTY; everyone else needs ammo.
				if (player.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Power 3.4 gives a launch speed of 6.8, with damage 6.5 and knockback 6.
					ArrowCustomEntity entityarrow = shoot(world,player,field_77697_d,3.4F,6.5D,6);
					// Wears the gun by one point and plays the break animation for the active hand
					// if it breaks.
					itemstack.func_222118_a(1, player, e -> e.func_213334_d(player.func_184600_cs()));
					if (player.field_71075_bZ.field_75098_d) {
						// In creative mode no ammo is spent.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// If the magazine has durability, each shot costs it one point. Only a
						// full break removes a magazine, and the damage is reset so the next one
						// in the stack starts fresh.
						if ((new ItemStack(IncindiaryRoundDrumMagItem.block,
						1)).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, player)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b()) {
									player.field_71071_by.func_184437_d(stack);
								}
							}
						} else {
							// Without durability, every shot uses up a whole magazine, and the
							// stack is deleted once its count reaches zero.
							stack.func_190918_g(1);
							if (stack.func_190926_b()) {
								player.field_71071_by.func_184437_d(stack);
							}
						}
					}
				}
				// Ends the use on this tick whether or not a shot was fired, so later ticks of
				// this use do not fire.
				player.func_184597_cx();
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The client-side constructor takes its type from the static arrow field, because the
			// spawn packet carries none here.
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
			// Forge's spawn packet makes clients build this modded entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// The sprite renderer draws this item while the bullet flies.
			return new ItemStack(Bullet762x54mmrItem.block, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			// This is the stack a player would pick up from the bullet.
			return new ItemStack(IncindiaryRoundDrumMagItem.block, 1);
		}

		@Override
		public void func_70100_b_(PlayerEntity entity) {
			super.func_70100_b_(entity);
			this.func_212360_k();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			PlanBBulletHitsPlayerProcedure.executeProcedure($_dependencies);
		}

		// a hit leaves no arrow stuck in the target
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Takes back the arrow that the superclass call just counted into the target.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			this.func_212360_k();
			// The bullet is removed on the tick it lands, so it never rests in the ground.
			if(this.field_70254_i)
			this.func_70106_y();
		}
	}

	/**
	 * The player shot follows the look vector with zero spread at speed power times 2. Pitch is
	 * 1/(r*0.5+1)+power/2 with r in [0,1), so power 3.4 gives a value in (2.37, 2.7].
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c , power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double soundX = entity.func_226277_ct_();
		double soundY = entity.func_226278_cu_();
		double soundZ = entity.func_226281_cx_();
		world.func_184148_a(null, soundX, soundY, soundZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("worldfullofwars:gunshot")),SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5F + 1) + (power / 2));
		return entityarrow;
	}
	
	
	/**
	 * The mob shot aims at the target's eye height less 1.1 and is lifted by 0.2 times the
	 * horizontal distance to offset the drop. For example, dx=3 and dz=4 give a distance of 5 and
	 * 1.0 extra height. Speed is 6.8 with inaccuracy 12.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		World world = entity.field_70170_p;
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 6.8F, 12F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(6.5);
		entityarrow.func_70240_a(6);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double soundX = entity.func_226277_ct_();
		double soundY = entity.func_226278_cu_();
		double soundZ = entity.func_226281_cx_();
		// With no power term, this pitch stays in (0.67, 1].
		entity.field_70170_p.func_184148_a(null, soundX, soundY, soundZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("worldfullofwars:gunshot")),SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5F + 1));
		return entityarrow;
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client only: draws the bullet as the flat sprite of the item it renders as.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
}
