// Stand-in for Minecraft 1.15.2, not the real game: only what the mod calls, doing the plain work.
package net.minecraft.entity;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class LivingEntity extends Entity {
	private final NonNullList<ItemStack> handInventory = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
	private float health = 20.0F;
	private int arrowCount;
	private Hand activeHand;
	private ItemStack activeItemStack = ItemStack.field_190927_a;
	private int activeItemStackUseCount;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = health;
	}

	public ItemStack func_184586_b(Hand hand) {
		return handInventory.get(hand.ordinal());
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		handInventory.set(hand.ordinal(), stack);
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		arrowCount = count;
	}

	public boolean func_184587_cr() {
		return !activeItemStack.func_190926_b();
	}

	public Hand func_184600_cs() {
		return activeHand == null ? Hand.MAIN_HAND : activeHand;
	}

	/** Starts using the stack held in that hand, for as long as its item's use duration. */
	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && !func_184587_cr()) {
			activeItemStack = stack;
			activeItemStackUseCount = stack.func_77973_b().func_77626_a(stack);
			activeHand = hand;
		}
	}

	/** Releases the item in use: the item hears how much use time was left. */
	public void func_184597_cx() {
		if (func_184587_cr())
			activeItemStack.func_77973_b().func_77615_a(activeItemStack, field_70170_p, this, activeItemStackUseCount);
		func_184602_cy();
	}

	public void func_184602_cy() {
		activeItemStack = ItemStack.field_190927_a;
		activeItemStackUseCount = 0;
	}

	public void func_213334_d(Hand hand) {
	}

	public void func_213361_c(EquipmentSlotType slot) {
	}

	/** While an item is in use and still held, each tick tells the item, then counts the use down. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!func_184587_cr())
			return;
		if (func_184586_b(activeHand) != activeItemStack) {
			func_184602_cy();
			return;
		}
		activeItemStack.func_77973_b().onUsingTick(activeItemStack, this, activeItemStackUseCount);
		if (func_184587_cr() && --activeItemStackUseCount == 0)
			func_184602_cy();
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
