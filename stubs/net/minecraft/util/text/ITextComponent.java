// Stand-in for Minecraft 1.15.2, not the real game: only what the mod calls, doing the plain work.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
