/*
 * Reads the value under the key entity from a dependency map and calls its func_70015_d with 5.
 */
package net.mcreator.worldfullofwars.procedures;

import java.util.Map;

import net.mcreator.worldfullofwars.WorldfullofwarsModElements;
import net.minecraft.entity.Entity;

@WorldfullofwarsModElements.ModElement.Tag
public class PlanBBulletHitsPlayerProcedure extends WorldfullofwarsModElements.ModElement {
	public PlanBBulletHitsPlayerProcedure(WorldfullofwarsModElements instance) {
		super(instance, 172);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present key with a null value returns silently; only a missing key prints the error
		// before returning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure PlanBBulletHitsPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The Plan B fires incendiary rounds: the touched player burns for five seconds.
		entity.func_70015_d(5);
	}
}
