/*
 * Provides a German submachine gun item and its bullet entity, shooting one bullet per use tick
 * while ammo lasts. A right-click starts the use, and the server-side use tick then does all the
 * work: it finds an ammo stack, spawns the bullet along the player's view, damages the gun,
 * charges ammo outside creative, and stops the use. The bullet extends the arrow base class, shows
 * as an item sprite on clients, and disappears once it sticks in a block. A second shoot overload
 * fires at a given target with fixed stats. Both overloads and the item depend on the injected
 * block and arrow fields being filled by registration.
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
public class MachinenPistol40Item extends WorldfullofwarsModElements.ModElement {
	/**
	 * Null at compile time; Forge sets this field and the arrow field by registry name after the
	 * objects are registered.
	 */
	@ObjectHolder("worldfullofwars:machinenpistol40")
	public static final Item block = null;
	@ObjectHolder("worldfullofwars:entitybulletmachinenpistol40")
	public static final EntityType arrow = null;

	public MachinenPistol40Item(WorldfullofwarsModElements instance) {
		super(instance, 19);
	}

	@Override
	public void initElements() {
		// The item and the bullet type are created lazily through these suppliers, when the
		// registry events fire.
		elements.items.add(() -> new ItemRanged());
		// Builds the bullet type with a 64-block tracking range, velocity sync every tick and a
		// 0.5 by 0.5 size; clients create instances through the custom factory.
		elements.entities.add(() -> (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5F, 0.5F).func_206830_a("entitybulletmachinenpistol40").setRegistryName("entitybulletmachinenpistol40"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Registers a sprite renderer that shows each bullet as the item its render-item method
		// returns.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// A max damage of 900 allows 900 shots, since each shot costs one point.
			super(new Item.Properties().func_200916_a(GunsItemGroup.tab).func_200918_c(900));
			setRegistryName("machinenpistol40");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starting the use here is what makes the game call onUsingTick each tick afterward.
			entity.func_184598_c(hand);
			return new ActionResult<ItemStack>(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("German Sub-Machinegun"));
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is long enough that the use effectively never expires by itself.
			return 72000;
		}

		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Firing is limited to server-side players, so clients and mobs using the item do
			// nothing here.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Looks in the player's hands for ammo; if none is found, the result is the shared
				// empty stack, tested by identity below.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == (new ItemStack(Mp40AmmoItem.block, 1)).func_77973_b());
				// fall back to searching the main inventory for ammo
				if (stack == ItemStack.field_190927_a) {
					// Stops at the first ammo stack in main inventory order.
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == (new ItemStack(Mp40AmmoItem.block, 1)).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// A shot needs either creative mode or an ammo stack from one of the two searches.
				if (((entity.field_71075_bZ.field_75098_d) || (stack != ItemStack.field_190927_a))) {
					// Power 2 gives a speed of 4 with no spread, plus 6 damage and knockback 5.
					AbstractArrowEntity entityarrow = shoot(world, entity, field_77697_d, 2f, (6), 5);
					// Costs the gun one durability point; if it breaks, the break effect is shown
					// on the hand in use.
					itemstack.func_222118_a(1, entity, (player) -> {
						player.func_213334_d(entity.func_184600_cs());
					});
					if (entity.field_71075_bZ.field_75098_d) {
						// Creative shots consume nothing, and their bullets can be collected only
						// in creative.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// Damageable ammo is worn one point per shot, and an item leaves the stack
						// only once it is used up, with its damage reset for the next one.
						if ((new ItemStack(Mp40AmmoItem.block, 1)).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						} else {
							// Plain ammo is consumed one item per shot.
							stack.func_190918_g(1);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					}
				}
				// Clears the active hand at the end of each server use tick, so firing again needs
				// a new use to start.
				entity.func_184597_cx();
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Built on the client from the spawn packet, always using the registered bullet type.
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
			// Uses Forge's entity spawn packet, so the client creates this custom class rather
			// than a vanilla arrow.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// The item shown as this bullet's sprite.
			return new ItemStack(Blocks.field_150430_aB, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			// A picked-up bullet returns one ammo item.
			return new ItemStack(Mp40AmmoItem.block, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Takes one off the hit entity's stuck-arrow count, so bullets do not appear lodged in
			// it.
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

	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// The direction is the shooter's view vector, and the speed is power times two, so 4 for
		// this gun.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		// Silences the bullet so the gunshot below is the only sound, and turns off critical hits.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The pitch is 1 / (random in [0,1) × 0.5 + 1) + power / 2; with power 2 it falls between
		// about 1.67 and 2.0.
		world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("worldfullofwars:gunshot")),
				SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
	/**
	 * Fires at a target with speed 4, spread 12, damage 6 and knockback 5, independent of any
	 * item.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// The aim height is 1.1 below the target's eyes.
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// The vertical component gains 0.2 per block of horizontal distance as arc compensation;
		// at a distance of 10 blocks, the aim rises by 2.0.
		entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 4f, 12.0f);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(6);
		entityarrow.func_70240_a(5);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// With no power term, this pitch ranges over (0.667, 1].
		entity.field_70170_p.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("worldfullofwars:gunshot")),
				SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
