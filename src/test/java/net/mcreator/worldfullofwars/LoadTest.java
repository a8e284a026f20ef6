/*
 * Loads the mod once for the class, then checks what registration produced: filled ObjectHolder
 * fields, both sound events, the mod's 22 entity types with render factories that produce a
 * SpriteRenderer, and a non-null func_77640_w for each mod item.
 */
package net.mcreator.worldfullofwars;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.annotation.ElementType;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.Type;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

class LoadTest {
	@BeforeAll
	static void load() throws Exception {
		StandInLauncher.load();
	}

	@Test
	void loadingFillsEveryHolderAndRegistersSoundsBulletsAndRenderers() throws Exception {
		int holders = 0;
		for (ModFileScanData.AnnotationData data : ModList.get().getModFileById("worldfullofwars").getFile().getScanResult().getAnnotations()) {
			// Only holders on fields are checked; get(null) reads the static value, and an
			// unfilled holder fails with the annotation data as its message.
			if (data.getAnnotationType().equals(Type.getType(ObjectHolder.class)) && data.getTargetType() == ElementType.FIELD) {
				assertNotNull(Class.forName(data.getClassType().getClassName()).getField(data.getMemberName()).get(null), data.getAnnotationData().toString());
				holders++;
			}
		}
		// The lower bound keeps the loop from passing vacuously when the scan finds no holders.
		assertTrue(holders > 100, "holders found: " + holders);
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("worldfullofwars:gunshot")));
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("worldfullofwars:silencedgunshot")));
		List<EntityType<?>> bullets = ForgeRegistries.ENTITIES.getValues().stream()
				.filter(type -> type.getRegistryName().func_110624_b().equals("worldfullofwars")).collect(Collectors.toList());
		assertEquals(22, bullets.size());
		// Each factory is called with a fresh EntityRendererManager and must return a
		// SpriteRenderer.
		for (EntityType<?> bullet : bullets)
			assertTrue(RenderingRegistry.getRenderFactory(bullet).createRenderFor(new EntityRendererManager()) instanceof SpriteRenderer, bullet.getRegistryName().toString());
	}

	@Test
	void everyItemOfTheModHasItsTab() {
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			// Items from other namespaces are skipped.
			if (item.getRegistryName().func_110624_b().equals("worldfullofwars"))
				assertNotNull(item.func_77640_w(), item.getRegistryName().toString());
		}
	}
}
