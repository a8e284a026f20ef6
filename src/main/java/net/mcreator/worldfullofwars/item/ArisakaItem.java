/*
 * Registers a bow-style ranged item and its projectile entity type with the mod element system.
 * When the item is let go on the server, it looks for a StipperClip77x58mmItem stack as
 * ammunition. If it finds one, or the player has the creative flag, it fires a projectile through
 * shoot, wears the gun and uses up ammo outside creative mode. On the client the projectile is
 * drawn as a sprite, and each tick it removes itself once an inherited flag is set. A second shoot
 * overload aims from one living entity at a target with fixed damage and knockback.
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
public class ArisakaItem extends WorldfullofwarsModElements.ModElement {
	/**
	 * Forge fills these holders by registry id after registration, so they stay null until then
	 * and must be read only after registries are populated.
	 */
	@ObjectHolder("worldfullofwars:arisaka")
	public static final Item block = null;
	/**
	 * The registered projectile type, read by the packet constructor, both shoot overloads and the
	 * client renderer registration.
	 */
	@ObjectHolder("worldfullofwars:entitybulletarisaka")
	public static final EntityType arrow = null;
	public ArisakaItem(WorldfullofwarsModElements instance) {
		super(instance, 79);
}
	@Override
	public void initElements() {
		// Suppliers defer construction until the element system asks for the objects, after this
		// method returns.
		elements.items
				.add(() -> new ItemRanged());
		// The custom client factory points to the packet constructor, so the client can build the
		// entity from the packet made in func_213297_N. The name given here must match the holder
		// id "entitybulletarisaka".
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
		.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletarisaka")
				.setRegistryName("entitybulletarisaka"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// SpriteRenderer draws whatever stack func_184543_l returns, through the IRendersAsItem
		// interface.
		RenderingRegistry.registerEntityRenderingHandler(arrow,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(GunsItemGroup.tab).func_200918_c(100));
			// Must match the holder id "worldfullofwars:arisaka" for the block field to be filled.
			setRegistryName("arisaka");
		}
	
		/**
		 * Always returns SUCCESS with the stack in the used hand and never checks for ammunition;
		 * that check happens only in the timeLeft handler below.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}
		
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Japanese Rifle/Sniper"));
		}
	
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}
	
		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}
	
		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Does nothing unless the user is a ServerPlayerEntity and the world flag
			// field_72995_K is false.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// The predicate matches by item identity against a fresh clip stack. The
				// empty-stack constant compared below means nothing was found.
				ItemStack stack = ShootableItem.func_220005_a(entity,
						e -> e.func_77973_b() == new ItemStack(StipperClip77x58mmItem.block, 1).func_77973_b());
				if (stack == ItemStack.field_190927_a) {
					// Fallback scan of the main inventory list in slot order; the first clip found
					// wins.
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null
								&& teststack.func_77973_b() == new ItemStack(StipperClip77x58mmItem.block, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// Fires when the capability flag field_75098_d is set (the same flag that selects
				// CREATIVE_ONLY pickup below) or when ammo was found, so a creative player may
				// fire with no clip at all.
				if (((entity.field_71075_bZ.field_75098_d) || stack != ItemStack.field_190927_a)) {
					// Power 1.6 becomes a speed of 3.2 inside shoot; damage is 5.6 and knockback
					// 5, and the item's own random is used for the sound pitch.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1.6f, 5.6, 5);
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					// In creative mode no ammo is taken, and the projectile can be picked up only
					// in creative mode.
					if (entity.field_71075_bZ.field_75098_d)
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					else {
						// The branch depends on func_77984_f of a fresh clip stack. If it is true,
						// the clip is first damaged by one, and only when that call returns true
						// is one clip removed and its damage reset to 0. Otherwise one clip is
						// removed outright.
						if (new ItemStack(StipperClip77x58mmItem.block, 1).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								// Clears an emptied stack out of the player's inventory.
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
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Ignores the packet contents and always builds the type held in arrow; used as the client
		 * factory.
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
			// A Forge spawn packet is needed so the client creates this class through the custom
			// client factory and not a vanilla arrow.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(Blocks.field_150430_aB, 1);
		}
	
		@Override
		protected ItemStack func_184550_j() {
			// Hands the base class a fresh one-item clip stack.
			return new ItemStack(StipperClip77x58mmItem.block, 1);
		}
	
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the base hit handling, lowers the hit entity's func_85035_bI counter by one.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}
	
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			this.func_212360_k();
			// Checked after the base tick, so the entity is removed on the same tick the flag
			// becomes set.
			if (this.field_70254_i)
				this.func_70106_y();
		}
	}
	/**
	 * Aims along the shooter's look vector with zero inaccuracy and speed power * 2. The pitch is
	 * 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1). For power 1.6 that gives about 1.47 to 1.8.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		// Spawned before the sound plays and then returned, so the caller can still change its
		// pickup status.
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Plays at the shooter's position. The sound id must be registered, or the lookup cannot
		// find it.
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("worldfullofwars:gunshot")), SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		
		// Aims 1.1 below the target's y plus func_70047_e.
		double aimY = target.func_226278_cu_() + target.func_70047_e() -1.1;
		
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		
		// The vertical part gets 0.2 times the horizontal distance added to arc the shot. For dx 3
		// and dz 4 that is 5 * 0.2 = 1.0. Speed is 3.2 and inaccuracy 12.
		entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double)MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 3.2F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(5.6);
		entityarrow.func_70240_a(5);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Without the power term, the pitch stays between about 0.67 and 1.
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("worldfullofwars:gunshot")), SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
