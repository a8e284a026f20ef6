/*
 * Adds a rifle item that fires a custom projectile entity, along with the entity type and its
 * client renderer. Using the item only calls func_184598_c and reports success. The shot happens
 * in func_77615_a, which finds bullet ammo in the player's inventory, calls the static shoot to
 * spawn and launch a projectile with a gunshot sound, wears the rifle, and consumes one bullet
 * unless the player's field_75098_d flag is set. A second shoot overload aims from one living
 * entity at a target with fixed stats. Forge fills the static holders from the registered ids, and
 * the entity and renderer code read arrow, so they depend on registration having run first.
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
public class SpringfieldItem extends WorldfullofwarsModElements.ModElement {
	/**
	 * Forge injects the registered object for this id; the field reads null until then.
	 */
	@ObjectHolder("worldfullofwars:springfield")
	public static final Item block = null;
	@ObjectHolder("worldfullofwars:entitybulletspringfield")
	public static final EntityType arrow = null;

	public SpringfieldItem(WorldfullofwarsModElements instance) {
		super(instance, 56);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// The custom client factory routes the spawn packet to the packet constructor, which pairs
		// with the Forge spawning packet the entity returns from func_213297_N. Velocity updates,
		// tracking range 64 and update interval 1 are set on the builder before the 0.5 by 0.5
		// size and the id.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
				.func_206830_a("entitybulletspringfield").setRegistryName("entitybulletspringfield"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Registers a sprite renderer for the arrow type, so arrow must already hold its
		// registered EntityType when this runs.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(GunsItemGroup.tab).func_200918_c(100));
			setRegistryName("springfield");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("American Rifle/Sniper"));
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
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Shooting and ammo use run only when the world's field_72995_K flag is false and the
			// user is a ServerPlayerEntity; any other living entity that releases the item does
			// nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// The predicate compares items by identity against Bullet3006caliburItem.block and
				// builds a throwaway stack just to read its item.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(Bullet3006caliburItem.block, 1).func_77973_b());
				// This is a reference comparison with the shared empty constant, so the fallback
				// runs only when func_220005_a returned exactly that object.
				if (stack == ItemStack.field_190927_a) {
					// The fallback takes the first entry of field_70462_a, in list order, that
					// holds the bullet item; if none matches, stack stays the empty constant.
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if ((teststack) != null && ((teststack).func_77973_b() == new ItemStack(Bullet3006caliburItem.block, 1).func_77973_b())) {
							stack = teststack;
							break;
						}
					}
				}
				// Fires whenever the field_75098_d flag is set, even if no ammo was found;
				// otherwise a non-empty ammo stack is required.
				if (entity.field_71075_bZ.field_75098_d || (stack != ItemStack.field_190927_a)) {
					// Passes power 2, damage 6 and knockback 5; shoot doubles the power, so the
					// launch value is 4.
					ArrowCustomEntity entityarrow = SpringfieldItem.shoot(world, entity, field_77697_d, 2, 6, 5);
					// Wears the rifle by 1, and the callback passes the user's active hand to
					// func_213334_d when func_222118_a invokes it.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					if (entity.field_71075_bZ.field_75098_d) {
						// With the flag set, no bullet is consumed and the projectile gets
						// CREATIVE_ONLY pickup.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// If the bullet item reports true from func_77984_f, one bullet is removed
						// only when func_96631_a on the ammo stack returns true, and that stack's
						// func_196085_b value is then reset to 0. Otherwise exactly one is removed
						// on each shot, so a stack of 5 plain bullets drops to 4.
						if (new ItemStack(Bullet3006caliburItem.block, 1).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b()) {
									// Once the stack is empty it is taken out of the inventory
									// through func_184437_d.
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
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and uses the static arrow holder as the entity type.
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
			// Sends Forge's spawning packet so the client builds the entity through the custom
			// client factory set on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// Gives the client-side stack that the sprite renderer draws for this projectile.
			return new ItemStack(Blocks.field_150430_aB, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Builds a fresh single bullet stack on each call.
			return new ItemStack(Bullet3006caliburItem.block, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the base handling, lowers the hit entity's func_85035_bI count by one through
			// func_85034_r.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			this.func_212360_k();
			// Checked after super, so the current tick's base update runs before the projectile
			// removes itself once field_70254_i is true.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Launches along the shooter's func_70040_Z vector with power * 2 and 0 as the last two
		// arguments, so a power of 2 gives 4.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		// The projectile spawns first; the sound then plays at the shooter's position, not the
		// projectile's.
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch is 1 / (r * 0.5 + 1) + power / 2 for r from nextFloat in [0, 1). With power 2 and
		// r = 0.5, that is 1 / 1.25 + 1 = 1.8.
		world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("worldfullofwars:gunshot")), SoundCategory.PLAYERS, 1, 1F / (random.nextFloat() * 0.5F + 1F) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at the target with fixed values of 4 and 12.0F, damage 6 and knockback 5, so callers
	 * cannot choose stats.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// The aim point sits func_70047_e above the target's func_226278_cu_ y, lowered by 1.1.
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// Horizontal distance times 0.2 is added to the vertical part to lift the aim. With dx = 3
		// and dz = 4 the distance is 5, which adds 1.0.
		entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 4, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(6);
		entityarrow.func_70240_a(5);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch has no power term and uses a fresh Random, so it stays above 2/3 and at most 1.
		entity.field_70170_p.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("worldfullofwars:gunshot")), SoundCategory.PLAYERS, 1, 1F / (new Random().nextFloat() * 0.5F + 1F));
		return entityarrow;
	}
}
