// Stand-in for Minecraft 1.15.2, not the real game: only what the mod calls, doing the plain work.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	public int field_70461_c;

	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	/**
	 * Merges the stack into equal main-inventory stacks up to their maximum, then into empty slots. What fits is
	 * taken from the given stack; answers whether all of it fitted.
	 */
	public boolean func_70441_a(ItemStack stack) {
		for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++) {
			for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
				ItemStack slot = field_70462_a.get(i);
				if (pass == 1 && slot.func_190926_b()) {
					field_70462_a.set(i, stack.func_77946_l());
					stack.func_190920_e(0);
				} else if (pass == 0 && !slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b() && slot.func_77985_e()
						&& slot.func_77952_i() == stack.func_77952_i()) {
					int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
					slot.func_190917_f(moved);
					stack.func_190918_g(moved);
				}
			}
		}
		return stack.func_190926_b();
	}

	/** Empties the slot that holds this very stack. */
	public void func_184437_d(ItemStack stack) {
		for (List<ItemStack> list : Arrays.asList(field_70462_a, field_70460_b, field_184439_c)) {
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i) == stack) {
					list.set(i, ItemStack.field_190927_a);
					return;
				}
			}
		}
	}
}
