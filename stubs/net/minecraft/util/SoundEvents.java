// Stand-in for Minecraft 1.15.2, not the real game: only what the mod calls, doing the plain work.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla sounds the mod names, registered before any mod loads. */
public class SoundEvents {
	static {
		for (String name : new String[]{"block.anvil.fall", "block.anvil.destroy", "block.wool.hit", "block.wool.break"}) {
			ResourceLocation location = new ResourceLocation(name);
			ForgeRegistries.SOUND_EVENTS.register(new SoundEvent(location).setRegistryName(location));
		}
	}
}
