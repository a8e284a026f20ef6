/*
 * Registers a knife item with melee and block-breaking behaviour. initElements adds an anonymous
 * subclass of ItemToolCustom that also acts as its own container item in crafting, returning a
 * copy that is one damage point more worn, or nothing once worn out. ItemToolCustom supplies the
 * creative tab, the 900 passed to func_200918_c, main-hand attribute modifiers, a fixed block
 * speed and a one-point durability cost for each hit and each block broken.
 */
package net.mcreator.worldfullofwars.item;

import com.google.common.collect.Multimap;

import java.util.List;

import net.mcreator.worldfullofwars.WorldfullofwarsModElements;
import net.mcreator.worldfullofwars.itemgroup.KnivesItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@WorldfullofwarsModElements.ModElement.Tag
public class CovertOpsKnifeItem extends WorldfullofwarsModElements.ModElement {
	@ObjectHolder("worldfullofwars:covert_ops_knife")
	public static final Item block = null;
	public CovertOpsKnifeItem(WorldfullofwarsModElements instance) {
		super(instance, 142);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
			// Returning true makes the game ask getContainerItem below for what stays in the grid
			// after crafting.
			public boolean func_77634_r() {
				return true;
			}

			// Builds a new stack rather than copying the input, so anything on the input besides
			// damage is not carried over. If func_77958_k reports 900, an input at damage 899
			// becomes 900, meets the limit and yields the empty stack, so the knife is used up.
			public ItemStack getContainerItem(ItemStack itemstack) {
				ItemStack retval = new ItemStack(this);
				retval.func_196085_b(itemstack.func_77952_i() + 1);
				if (retval.func_77952_i() >= retval.func_77958_k()) {
					return ItemStack.field_190927_a;
				}
				return retval;
			}

			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Great For Stealth"));
			}
		}.setRegistryName("covert_ops_knife"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(KnivesItemGroup.tab).func_200918_c(900));
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Adds to the map from super rather than replacing it, and only for MAINHAND: +20.5 to
			// one attribute and -2 to the other, both as ADDITION.
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Tool modifier", 20.5, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", -2, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}

		@Override
		public boolean func_150897_b(BlockState state) {
			// True for any block whose harvest level is 1 or lower, including levels below 0.
			return 1 >= state.getHarvestLevel();
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// The same speed for every block state, whatever the tool type.
			return 4f;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// Each hit costs one damage point; the lambda runs on the attacker's main hand when
			// the stack breaks.
			stack.func_222118_a(1, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public int func_77619_b() {
			return 2;
		}
	}
}
