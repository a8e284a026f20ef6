/*
 * Registers a rifle item and the bullet entity it fires, and fires that bullet from the item's
 * func_77615_a on the server when an SVT44 magazine is found or the player's
 * field_71075_bZ.field_75098_d flag is set. initElements hands suppliers for the item and the
 * entity type to the shared elements lists, and Forge then fills the @ObjectHolder fields block
 * and arrow, which the renderer registration, the packet constructor and both shoot methods read.
 * On release, func_77615_a looks for a magazine, calls the world-and-random shoot overload, wears
 * the gun by one and takes ammunition. The other shoot overload aims at a given target instead of
 * along the shooter's facing, with fixed speed, spread, damage and knockback.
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
public class SVT44Item extends WorldfullofwarsModElements.ModElement {
	/**
	 * Null in source; Forge's ObjectHolder injection fills it with the item registered as
	 * worldfullofwars:svt44, the name ItemRanged sets.
	 */
	@ObjectHolder("worldfullofwars:svt44")
	public static final Item block = null;
	/**
	 * Filled with the entity type built in initElements under the matching name entitybulletsvt44,
	 * so anything reading it needs registration to have run first.
	 */
	@ObjectHolder("worldfullofwars:entitybulletsvt44")
	public static final EntityType arrow = null;

	public SVT44Item(WorldfullofwarsModElements instance) {
		super(instance, 85);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// The server factory is the two-argument constructor, and setCustomClientFactory gives the
		// client the spawn-packet constructor; tracking range 64 and update interval 1 with
		// velocity updates keep clients in step with the fast bullet.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletsvt44")
				.setRegistryName("entitybulletsvt44"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Client-only: SpriteRenderer draws each bullet from the stack it returns through
		// func_184543_l, using the game's item renderer.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Puts the item in the GunsItemGroup tab with 100 durability, and each shot spends one
			// point through func_222118_a.
			super(new Item.Properties().func_200916_a(GunsItemGroup.tab).func_200918_c(100));
			setRegistryName("svt44");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only starts using the held stack and reports SUCCESS; no bullet leaves here, as
			// firing is done in func_77615_a.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// The tooltip line is appended after whatever the superclass adds.
			list.add(new StringTextComponent("Soviet Rifle"));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Used with the BOW action, this is the long duration vanilla bows return, so use ends
			// on release rather than on a timer.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Runs only on the server side for a server player; a client world or a non-player
			// user leaves everything untouched.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// ShootableItem's ammo search is given a predicate matching the SVT44 magazine
				// item, and each test builds a throwaway one-item stack just to read its item.
				ItemStack stack = ShootableItem.func_220005_a(entity, stackx -> stackx.func_77973_b() == new ItemStack(SVT44MagItem.block, 1).func_77973_b());
				// fall back to any magazine in the main inventory
				if (stack == ItemStack.field_190927_a)
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						// Reached only when the first search returned the shared
						// ItemStack.field_190927_a instance, as the test is by reference; the main
						// inventory is scanned in slot order and the first magazine found is kept.
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == new ItemStack(SVT44MagItem.block, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				// With the field_75098_d flag the gun fires even if no magazine was found;
				// otherwise a magazine is required.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Fixed power 1f, damage 5 and knockback 5; the item's field_77697_d random
					// drives the sound pitch.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1f, 5, 5);
					// One point of wear on the gun per shot; the callback passes the active hand
					// to func_213334_d when the item breaks.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					if (entity.field_71075_bZ.field_75098_d) {
						// Under the flag the bullet is CREATIVE_ONLY for pickup and no magazine is
						// touched.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// a damageable magazine is used up only once its durability runs out
						if ((new ItemStack(SVT44MagItem.block, 1)).func_77984_f()) {
							// Adds one damage to the magazine, and only when func_96631_a reports
							// it used up does the stack lose one item, with damage reset to 0 for
							// the next one.
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						} else {
							// A magazine that can't take damage loses one item per shot.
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
	 * The OnlyIn _interface form removes IRendersAsItem outside the client, so only the client
	 * treats the bullet as drawable.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is ignored and the type comes from the injected arrow field.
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
			// Forge's spawn packet makes the client build the entity through the custom client
			// factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// Clients draw the bullet as a one-item stack of Blocks.field_150430_aB.
			return new ItemStack(Blocks.field_150430_aB, 1);
		}
		@Override
		protected ItemStack func_184550_j() {
			// A fresh one-magazine stack is what AbstractArrowEntity receives from this override.
			return new ItemStack(SVT44MagItem.block, 1);
		}
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the superclass handling, the hit entity's func_85035_bI count is set one lower
			// through func_85034_r.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}
		@Override
		public void func_70071_h_() {
			// The superclass update runs first, and the bullet is removed through func_70106_y on
			// the first tick field_70254_i is set.
			super.func_70071_h_();
			this.func_212360_k();
			if (this.field_70254_i)
				this.func_70106_y();
		}
	}
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Aims along the shooter's func_70040_Z vector at speed power*2 (2 for the 1f the item
		// passes) with zero spread.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		// Added to the world before the sound plays at the shooter's position; the null player
		// argument leaves no player excluded from hearing it.
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("worldfullofwars:gunshot")), SoundCategory.PLAYERS, 1, 1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Aims at the target's func_70047_e height lowered by 1.1 from its base.
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// Horizontal direction is dx, dz; the vertical part is the height gap plus 0.2 times
		// MathHelper.func_76133_a of dx*dx+dz*dz, so farther targets get more lift, at speed 2
		// with spread 12.
		entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 2, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(5);
		entityarrow.func_70240_a(5);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// With no power term the pitch stays between about 0.67 and 1, and a new Random is made
		// for every shot.
		entity.field_70170_p.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("worldfullofwars:gunshot")), SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
