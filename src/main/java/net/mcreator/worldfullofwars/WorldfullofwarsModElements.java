/*
 * Finds every class in this mod's scan data annotated with Tag and constructs each one
 * reflectively with this instance. It then sorts them and lets each queue suppliers into the
 * shared public lists, which WorldfullofwarsMod later drains in its registry handlers. All of this
 * runs inside the constructor, so the lists are complete once it returns.
 */
package net.mcreator.worldfullofwars;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Builds every class of this mod file tagged as a mod element, in sort id order, and collects what they register.
 */
public class WorldfullofwarsModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public WorldfullofwarsModElements() {
		Type tag = Type.getType(ModElement.Tag.class);
		// Annotations other than Tag, such as ObjectHolder, also appear in the scan data and are
		// skipped.
		for (ModFileScanData.AnnotationData annotation : ModList.get().getModFileById("worldfullofwars").getFile().getScanResult().getAnnotations()) {
			if (!annotation.getAnnotationType().equals(tag))
				continue;
			try {
				Class<?> element = Class.forName(annotation.getClassType().getClassName());
				// A tagged class lacking a public constructor that takes this type ends the load
				// with IllegalStateException.
				elements.add((ModElement) element.getConstructor(WorldfullofwarsModElements.class).newInstance(this));
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot build mod element " + annotation.getClassType().getClassName(), e);
			}
		}
		// Collections.sort is stable, so elements with equal sort ids keep their scan order.
		Collections.sort(elements);
		// Queuing after sorting makes list order follow sort id; for example, id 147 is queued
		// before 148.
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		@Target(ElementType.TYPE)
		public @interface Tag {
		}

		protected final WorldfullofwarsModElements elements;
		private final int sortid;

		public ModElement(WorldfullofwarsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			return Integer.compare(sortid, other.sortid);
		}
	}
}
