/*
 * Defines a pistol that fires once when the player releases use, together with its bullet entity.
 * On release, the server looks for Luger ammo in the hands and then in the main inventory. If it
 * finds some, or the player is in creative mode, it spawns a bullet through the first shoot
 * method, wears the gun by one and spends ammo. The second shoot method lets a living entity fire
 * at a target with fixed numbers. The bullet reads the injected arrow type and vanishes on
 * landing, and init registers its client sprite renderer.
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
public class Po8LugerItem extends WorldfullofwarsModElements.ModElement {
	/**
	 * Both holders stay null until Forge injects the registered objects, so nothing may read them
	 * before registration.
	 */
	@ObjectHolder("worldfullofwars:po8luger")
	public static final Item block = null;
	@ObjectHolder("worldfullofwars:entitybulletpo8luger")
	public static final EntityType arrow = null;
	public Po8LugerItem(WorldfullofwarsModElements instance) {
		super(instance, 76);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// The bullet uses a 0.5 box, a 64-block tracking range and per-tick velocity sync; spawn
		// packets go to the packet constructor through the custom client factory.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new,EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
				.func_206830_a("entitybulletpo8luger").setRegistryName("entitybulletpo8luger"));
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			// A max damage of 100 lets the pistol fire 100 shots before it breaks.
			super(new Item.Properties().func_200916_a(GunsItemGroup.tab).func_200918_c(100));
			setRegistryName("po8luger");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Right click only begins the use; the shot happens on release.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("German Pistol"));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// With 72000 ticks, the use in practice ends only when the player releases.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity player = (ServerPlayerEntity) entityLiving;
				// getHeldAmmo returns the EMPTY instance when no hand holds Luger ammo, which the
				// identity checks rely on.
				ItemStack stack = ShootableItem.func_220005_a(player, e -> e.func_77973_b() == (new ItemStack(Po8LugerAmmoItem.block,
				1)).func_77973_b());
				// fall back to scanning the main inventory for ammo
				if (stack == ItemStack.field_190927_a) {
					// The first matching slot in slot order is used.
					for (int index = 0; index < player.field_71071_by.field_70462_a.size(); index++) {
						ItemStack teststack = player.field_71071_by.field_70462_a.get(index);
						if (teststack != null && teststack.func_77973_b() == (new ItemStack(Po8LugerAmmoItem.block,
						1)).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// Creative players may fire with stack still EMPTY.
				if (player.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Power 1 gives a launch speed of 2, with damage 5 and knockback 5.
					ArrowCustomEntity entityarrow = shoot(world,player,field_77697_d,1F,5D,5);
					// Costs the pistol one durability point and plays the break animation for the
					// active hand if it breaks.
					itemstack.func_222118_a(1, player, e -> e.func_213334_d(player.func_184600_cs()));
					if (player.field_71075_bZ.field_75098_d) {
						// No ammo is taken in creative mode.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// If the ammo has durability, a shot takes one point; one item is removed
						// only when it breaks, and its damage is reset for the next.
						if ((new ItemStack(Po8LugerAmmoItem.block,
						1)).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, player)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b()) {
									player.field_71071_by.func_184437_d(stack);
								}
							}
						} else {
							// Otherwise every shot takes one ammo item, and the stack is deleted
							// at zero.
							stack.func_190918_g(1);
							if (stack.func_190926_b()) {
								player.field_71071_by.func_184437_d(stack);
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
			// The static arrow type is used because the packet supplies none here.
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
			// Forge's spawn packet lets clients build the bullet through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// The renderer draws this vanilla block's item as the bullet sprite.
			return new ItemStack(Blocks.field_150430_aB, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Picking up the bullet would give one Luger ammo item.
			return new ItemStack(Po8LugerAmmoItem.block, 1);
		}

		// a hit leaves no arrow stuck in the target
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Removes the arrow that the superclass call just added to the target's count.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			this.func_212360_k();
			// The bullet is deleted on the tick it lands.
			if(this.field_70254_i)
			this.func_70106_y();
		}
	}

	/**
	 * The shot runs along the look vector at speed 2 with no spread. Pitch is 1/(r*0.5+1)+0.5 with
	 * r in [0,1), so it lies in (1.17, 1.5].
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
	 * The mob shot aims at eye height less 1.1, lifted by 0.2 of the horizontal distance; for
	 * example, dx=6 and dz=8 add 2.0. Speed is 2 with inaccuracy 12.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		World world = entity.field_70170_p;
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 2F, 12F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(5);
		entityarrow.func_70240_a(5);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double soundX = entity.func_226277_ct_();
		double soundY = entity.func_226278_cu_();
		double soundZ = entity.func_226281_cx_();
		// This pitch has no power term and stays in (0.67, 1].
		entity.field_70170_p.func_184148_a(null, soundX, soundY, soundZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("worldfullofwars:gunshot")),SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5F + 1));
		return entityarrow;
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client only: renders the bullet as its item sprite.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
}
