/*
 * Registers one item in the miscellaneous tab, built with 64 passed to func_200917_a and with
 * common rarity, and fixes its behaviour through overrides. Its main-hand attribute map adds two
 * flat modifiers on top of what the superclass supplies. Every other override returns a constant,
 * whatever stack or block it is given.
 */
package net.mcreator.worldfullofwars.item;

import com.google.common.collect.Multimap;

import net.mcreator.worldfullofwars.WorldfullofwarsModElements;
import net.mcreator.worldfullofwars.itemgroup.MiscellaneousItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@WorldfullofwarsModElements.ModElement.Tag
public class MeatorShardItem extends WorldfullofwarsModElements.ModElement {
	@ObjectHolder("worldfullofwars:meatorshard")
	public static final Item block = null;
	public MeatorShardItem(WorldfullofwarsModElements instance) {
		super(instance, 17);
	}

	@Override
	public void initElements() {
		// The supplier defers construction, and the constructor sets the registry name itself so
		// the holder above can resolve.
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MiscellaneousItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("meatorshard");
		}

		@Override
		public int func_77619_b() {
			return 8;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		/**
		 * Returns 1.5F for every block state, and func_150897_b below returns true for every
		 * state.
		 */
		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 1.5F;
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
			// Other slots get super's map unchanged. For MAINHAND, two ADDITION modifiers are put
			// into it, keyed by each attribute's func_111108_a() name: 7.5 named item_damage and
			// -2.4 named item_attack_speed.
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
			if (slot == EquipmentSlotType.MAINHAND) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "item_damage", 7.5, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "item_attack_speed", -2.4, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_77636_d(ItemStack itemstack) {
			// Client-only, and true for every stack.
			return true;
		}

		@Override
		public boolean func_150897_b(BlockState state) {
			return true;
		}
	}
}
