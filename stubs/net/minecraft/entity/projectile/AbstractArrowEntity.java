// Stand-in for Minecraft 1.15.2, not the real game: only what the mod calls, doing the plain work.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	public AbstractArrowEntity.PickupStatus field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	private Entity shooter;
	private double damage = 2.0D;
	private int knockbackStrength;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	/** Starts just below the shooter's eyes; a player's arrow may be picked up. */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226280_cw_() - 0.1F, shooter.func_226281_cx_(), world);
		this.shooter = shooter;
		if (shooter instanceof PlayerEntity)
			field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
	}

	/** Sets the motion to the normalised direction, spread by the inaccuracy, times the velocity. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		java.util.Random random = new java.util.Random();
		func_213317_d(new Vec3d(x, y, z).func_72432_b().func_72441_c(random.nextGaussian() * 0.0075F * inaccuracy,
				random.nextGaussian() * 0.0075F * inaccuracy, random.nextGaussian() * 0.0075F * inaccuracy).func_186678_a(velocity));
	}

	public Entity func_212360_k() {
		return shooter;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double func_70242_d() {
		return damage;
	}

	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	public int getKnockbackStrength() {
		return knockbackStrength;
	}

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity living) {
	}

	/**
	 * Flies one tick along its motion, in steps: the first living entity (not the shooter) whose box it enters is hurt
	 * and the arrow removed; the first solid block it enters stops it there, in the ground. Then drag and gravity.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i || !func_70089_S())
			return;
		Vec3d start = new Vec3d(func_226277_ct_(), func_226278_cu_(), func_226281_cx_());
		Vec3d motion = func_213322_ci();
		int steps = Math.max(1, MathHelper.func_76143_f(motion.func_72433_c() * 4));
		List<Entity> entities = field_70170_p.getEntities();
		for (int step = 1; step <= steps; step++) {
			Vec3d point = start.func_72441_c(motion.field_72450_a * step / steps, motion.field_72448_b * step / steps, motion.field_72449_c * step / steps);
			func_70107_b(point.field_72450_a, point.field_72448_b, point.field_72449_c);
			for (Entity entity : entities) {
				if (entity instanceof LivingEntity && entity != shooter && entity.func_70089_S() && entity.contains(point)) {
					hit((LivingEntity) entity, motion);
					return;
				}
			}
			if (!field_70170_p.func_175623_d(new BlockPos(point.field_72450_a, point.field_72448_b, point.field_72449_c))) {
				field_70254_i = true;
				func_213317_d(new Vec3d(0, 0, 0));
				return;
			}
		}
		func_213317_d(motion.func_186678_a(0.99F).func_72441_c(0, -0.05F, 0));
	}

	private void hit(LivingEntity target, Vec3d motion) {
		target.func_70606_j(target.func_110143_aJ() - MathHelper.func_76143_f(Math.max(motion.func_72433_c() * damage, 0)));
		target.func_85034_r(target.func_85035_bI() + 1);
		func_184548_a(target);
		func_70106_y();
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
