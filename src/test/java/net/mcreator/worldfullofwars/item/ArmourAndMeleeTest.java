/*
 * Loads the mod once, then checks the registered armour pieces and melee items against fixed
 * numbers: per-slot values and texture paths for each armour piece, attribute modifier sums per
 * hand, the covert ops knife's container-item sequence, and harvest checks against fresh blocks
 * built at chosen harvest levels.
 */
package net.mcreator.worldfullofwars.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.worldfullofwars.itemgroup.ArmorItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;

class ArmourAndMeleeTest {
	@BeforeAll
	static void load() throws Exception {
		StandInLauncher.load();
	}

	/**
	 * Sums every modifier under the attribute name in the slot's map; a slot without that
	 * attribute gives an empty collection and a sum of 0.0, which the offhand check relies on.
	 */
	private static double modifier(Item item, EquipmentSlotType slot, String attribute) {
		Collection<AttributeModifier> modifiers = item.func_111205_h(slot).get(attribute);
		return modifiers.stream().mapToDouble(AttributeModifier::func_111164_d).sum();
	}

	/**
	 * Builds an unregistered block with the given harvest level and returns its default state, so
	 * tests can probe level boundaries without registry entries.
	 */
	private static BlockState blockOfHarvestLevel(int level) {
		return new Block(Block.Properties.func_200945_a(Material.field_151576_e).harvestLevel(level)).func_176223_P();
	}

	@Test
	void everyArmourPieceHasItsSetsNumbersAndAShippedTexture() {
		List<ArmorItem> pieces = new ArrayList<>();
		// Because of the cast, any non-armour item placed in the armour tab fails the test with
		// ClassCastException.
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			if (item.func_77640_w() == ArmorItemGroup.tab)
				pieces.add((ArmorItem) item);
		}
		// 14 sets times 4 slots gives 56 pieces.
		assertEquals(14 * 4, pieces.size());
		for (ArmorItem piece : pieces) {
			EquipmentSlotType slot = piece.func_185083_B_();
			// The slot's index picks the expected values; for example, index 2 expects 400 from
			// func_77958_k and 6 from func_200881_e.
			int index = slot.func_188454_b();
			String name = piece.getRegistryName().toString();
			assertEquals(new int[]{325, 375, 400, 275}[index], new ItemStack(piece).func_77958_k(), name);
			assertEquals(new int[]{2, 5, 6, 2}[index], piece.func_200881_e(), name);
			assertEquals(piece.func_200880_d().func_200900_a(), piece.func_77619_b(), name);
			assertNotNull(piece.func_200880_d().func_200899_b(), name);
			String texture = piece.getArmorTexture(new ItemStack(piece), null, slot, null);
			// Leggings use the second texture layer, and every other slot uses the first.
			assertTrue(texture.endsWith(slot == EquipmentSlotType.LEGS ? "_layer_2.png" : "_layer_1.png"), texture);
			// Stripping the namespace prefix turns worldfullofwars:textures/x_layer_1.png into
			// assets/worldfullofwars/textures/x_layer_1.png, which must exist on the test class
			// path.
			String resource = "assets/worldfullofwars/" + texture.substring("worldfullofwars:".length());
			assertNotNull(getClass().getClassLoader().getResource(resource), resource);
		}
		ArmorItem bronze = (ArmorItem) BronzeArmorItem.helmet;
		assertEquals("minecraft:block.anvil.fall", bronze.func_200880_d().func_200899_b().getRegistryName().toString());
		assertEquals(0, bronze.func_200880_d().func_200901_e());
	}

	@Test
	void swordsAndTheBatonTakeTheirNumbersFromTheirTiers() {
		Item knife = AmericanKaberKnifeItem.block;
		assertEquals(100, new ItemStack(knife).func_77958_k());
		// The expected damage of 5.5 is written as 3 + 2.5, and the speed check allows 1e-6 of
		// rounding in the summed double.
		assertEquals(3 + 2.5, modifier(knife, EquipmentSlotType.MAINHAND, "generic.attackDamage"));
		assertEquals(-2.5, modifier(knife, EquipmentSlotType.MAINHAND, "generic.attackSpeed"), 1e-6);
		assertEquals(10, knife.func_77619_b());
		assertTrue(knife.func_82789_a(new ItemStack(knife), new ItemStack(Items.field_151042_j)));
		Item baton = WeaponizedBatonItem.block;
		assertEquals(9022, new ItemStack(baton).func_77958_k());
		assertEquals(1 + 2, modifier(baton, EquipmentSlotType.MAINHAND, "generic.attackDamage"));
		assertEquals(-3, modifier(baton, EquipmentSlotType.MAINHAND, "generic.attackSpeed"));
		assertEquals(2, baton.func_77619_b());
		List<net.minecraft.util.text.ITextComponent> tooltip = new ArrayList<>();
		// Null world and flag arguments are passed, and only the first tooltip line is compared.
		baton.func_77624_a(new ItemStack(baton), null, tooltip, null);
		assertEquals("Clearly A Joke", tooltip.get(0).getString());
	}

	@Test
	void theCovertOpsKnifeComesBackFromCraftingWornUntilItsLastUse() {
		Item knife = CovertOpsKnifeItem.block;
		assertTrue(knife.func_77634_r());
		ItemStack stack = new ItemStack(knife);
		// Each getContainerItem call must return a stack whose func_77952_i equals the use count;
		// with a func_77958_k of 3, the loop sees 1 and 2, and the next call returns the shared
		// field_190927_a constant.
		for (int use = 1; use < stack.func_77958_k(); use++) {
			stack = knife.getContainerItem(stack);
			assertEquals(use, stack.func_77952_i());
		}
		assertSame(ItemStack.field_190927_a, knife.getContainerItem(stack));
	}

	@Test
	void theCovertOpsKnifeHitsHardInTheMainHandWearsAndHarvestsLowLevelBlocks() {
		Item knife = CovertOpsKnifeItem.block;
		assertEquals(20.5, modifier(knife, EquipmentSlotType.MAINHAND, "generic.attackDamage"));
		assertEquals(-2, modifier(knife, EquipmentSlotType.MAINHAND, "generic.attackSpeed"));
		// The offhand sum is 0 because the offhand map has no damage entry, which hits the
		// helper's empty-sum case.
		assertEquals(0, modifier(knife, EquipmentSlotType.OFFHAND, "generic.attackDamage"));
		ServerPlayerEntity player = new ServerPlayerEntity(new World(false));
		ItemStack stack = new ItemStack(knife);
		knife.func_77644_a(stack, player, player);
		knife.func_179218_a(stack, player.field_70170_p, blockOfHarvestLevel(0), new BlockPos(0, 0, 0), player);
		// The two calls, func_77644_a and then func_179218_a on a level 0 block, together leave
		// func_77952_i at 2.
		assertEquals(2, stack.func_77952_i());
		assertEquals(4f, knife.func_150893_a(stack, blockOfHarvestLevel(3)));
		// Levels 1 and 2 mark the boundary: func_150897_b is true at 1 and false at 2.
		assertTrue(knife.func_150897_b(blockOfHarvestLevel(1)));
		assertFalse(knife.func_150897_b(blockOfHarvestLevel(2)));
	}

	@Test
	void theMeteorShardHitsInTheMainHandOnlyMinesEverythingAndGlints() {
		Item shard = MeatorShardItem.block;
		assertEquals(7.5, modifier(shard, EquipmentSlotType.MAINHAND, "generic.attackDamage"));
		assertEquals(-2.4, modifier(shard, EquipmentSlotType.MAINHAND, "generic.attackSpeed"), 1e-6);
		assertTrue(shard.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
		assertEquals(1.5f, shard.func_150893_a(new ItemStack(shard), blockOfHarvestLevel(3)));
		assertTrue(shard.func_150897_b(blockOfHarvestLevel(3)));
		assertTrue(shard.func_77636_d(new ItemStack(shard)));
		assertEquals(64, new ItemStack(shard).func_77976_d());
	}
}
