// Stand-in for Minecraft 1.15.2, not the real game: only what the mod calls, doing the plain work.
package net.minecraft.entity;

public enum EntityClassification {
	MISC
}
