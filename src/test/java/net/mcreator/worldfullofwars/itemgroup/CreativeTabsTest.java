/*
 * Tests the seven creative tabs and the armour repair materials. For tabs, it checks each tab's
 * label, icon item and search bar, and which tab each item is filed under. For repairs, it checks
 * which materials fix two armour sets. The table pairs each group with its expected label and icon
 * item, and the loop checks each row, using the label as the failure message.
 */
package net.mcreator.worldfullofwars.itemgroup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.worldfullofwars.item.AR15MagItem;
import net.mcreator.worldfullofwars.item.BinocularsItem;
import net.mcreator.worldfullofwars.item.BronzeArmorItem;
import net.mcreator.worldfullofwars.item.BronzeIngotItem;
import net.mcreator.worldfullofwars.item.CovertOpsKnifeItem;
import net.mcreator.worldfullofwars.item.FallshrimmjagerkitItem;
import net.mcreator.worldfullofwars.item.JagerClothItem;
import net.mcreator.worldfullofwars.item.M1GarandItem;
import net.mcreator.worldfullofwars.item.Mg42AmmoItem;
import net.mcreator.worldfullofwars.item.StripperClip3006Item;
import net.minecraft.block.Blocks;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.fml.loading.StandInLauncher;

class CreativeTabsTest {
	@BeforeAll
	static void load() throws Exception {
		StandInLauncher.load();
	}

	@Test
	void theSevenTabsShowTheirIconsAndHoldTheirItems() {
		Object[][] tabs = {{GunsItemGroup.tab, "tabguns", M1GarandItem.block}, {AmmoItemGroup.tab, "tabammo", Mg42AmmoItem.block},
				{ArmorItemGroup.tab, "tabarmor", Items.field_151169_ag}, {KnivesItemGroup.tab, "tabknives", Items.field_151052_q},
				{MiscellaneousItemGroup.tab, "tabmiscellaneous", JagerClothItem.block},
				{BlocksItemGroup.tab, "tabblocks", Blocks.field_150381_bn.func_199767_j()}, {ExplosivesItemGroup.tab, "tabexplosives", Blocks.field_150335_W.func_199767_j()}};
		for (Object[] tab : tabs) {
			ItemGroup group = (ItemGroup) tab[0];
			assertEquals(tab[1], group.func_78013_b());
			// An empty icon fails here, with the tab's label as the message, rather than as a
			// wrong item below.
			assertFalse(group.func_151244_d().func_190926_b(), group.func_78013_b());
			assertSame(tab[2], group.func_151244_d().func_77973_b(), group.func_78013_b());
			// Only the ammo tab has a search bar, so this expects true for it and false for the
			// other six.
			assertEquals(group == AmmoItemGroup.tab, group.hasSearchBar(), group.func_78013_b());
		}
		// The ammo tab, the one with a search bar, uses the item_search.png background.
		assertEquals("item_search.png", AmmoItemGroup.tab.func_78015_f());
		assertSame(GunsItemGroup.tab, M1GarandItem.block.func_77640_w());
		// Three sample ammo items are checked, and each must be filed under the ammo tab.
		for (Item ammo : new Item[]{AR15MagItem.block, StripperClip3006Item.block, Mg42AmmoItem.block})
			assertSame(AmmoItemGroup.tab, ammo.func_77640_w());
		// Binoculars, the bronze ingot and the Jager cloth all belong to the miscellaneous tab.
		for (Item material : new Item[]{BinocularsItem.block, BronzeIngotItem.block, JagerClothItem.block})
			assertSame(MiscellaneousItemGroup.tab, material.func_77640_w());
		assertSame(ArmorItemGroup.tab, BronzeArmorItem.helmet.func_77640_w());
		assertSame(KnivesItemGroup.tab, CovertOpsKnifeItem.block.func_77640_w());
	}

	@Test
	void bronzeArmourRepairsWithTheIngotAndTheJagerKitWithTheCloth() {
		ArmorItem bronze = (ArmorItem) BronzeArmorItem.body;
		// Repair checks: the bronze ingot repairs bronze armour and the Jager cloth does not.
		assertTrue(bronze.func_82789_a(new ItemStack(bronze), new ItemStack(BronzeIngotItem.block, 1)));
		assertFalse(bronze.func_82789_a(new ItemStack(bronze), new ItemStack(JagerClothItem.block, 1)));
		// The boots stand for the Jager set, just as the body piece stands for bronze; the other
		// pieces of each set are not checked.
		ArmorItem jager = (ArmorItem) FallshrimmjagerkitItem.boots;
		assertTrue(jager.func_82789_a(new ItemStack(jager), new ItemStack(JagerClothItem.block, 1)));
	}
}
