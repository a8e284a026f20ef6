// Stand-in for Minecraft 1.15.2, not the real game: only what the mod calls, doing the plain work.
package net.minecraft.entity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	private final EntityType<?> type;
	private final float width;
	private final float height;
	private double posX, posY, posZ;
	private Vec3d motion = new Vec3d(0, 0, 0);
	private boolean silent;
	private boolean removed;
	private int fire;

	/**
	 * A null type gives a 0.6 by 1.8 box in this stub, while Minecraft's constructor reads the
	 * size from the type and cannot take null.
	 */
	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		this.width = type == null ? 0.6F : type.getWidth();
		this.height = type == null ? 1.8F : type.getHeight();
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public double func_226280_cw_() {
		return posY + func_70047_e();
	}

	public void func_70107_b(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	public Vec3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vec3d motion) {
		this.motion = motion;
	}

	/** The unit vector the entity faces, from its yaw and pitch in degrees. */
	public Vec3d func_70040_Z() {
		double pitch = Math.toRadians(field_70125_A);
		double yaw = Math.toRadians(-field_70177_z) - Math.PI;
		return new Vec3d(Math.sin(yaw) * -Math.cos(-pitch), Math.sin(-pitch), Math.cos(yaw) * -Math.cos(-pitch));
	}

	public float func_70047_e() {
		return height * 0.85F;
	}

	/** Whether the point lies in the entity's box, which stands on its position. */
	public boolean contains(Vec3d point) {
		return Math.abs(point.field_72450_a - posX) <= width / 2 && Math.abs(point.field_72449_c - posZ) <= width / 2
				&& point.field_72448_b >= posY && point.field_72448_b <= posY + height;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	/**
	 * This stub also takes the entity out of the world at once, while in Minecraft this only marks
	 * it removed.
	 */
	public void func_70106_y() {
		removed = true;
		field_70170_p.removeEntity(this);
	}

	public boolean func_70089_S() {
		return !removed;
	}

	public void func_70015_d(int seconds) {
		fire = Math.max(fire, seconds * 20);
	}

	public int func_223314_ad() {
		return fire;
	}

	/**
	 * In this stub the tick only counts the fire timer down, while Minecraft's base tick also
	 * deals burning damage.
	 */
	public void func_70071_h_() {
		if (fire > 0)
			fire--;
	}

	public void func_70100_b_(PlayerEntity player) {
	}

	public abstract IPacket<?> func_213297_N();
}
