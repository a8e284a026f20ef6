// Stand-in for Minecraft 1.15.2, not the real game: only what the mod calls, doing the plain work.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected final EntityRendererManager field_76990_c;

	protected EntityRenderer(EntityRendererManager renderManager) {
		this.field_76990_c = renderManager;
	}

	/** Draws the entity; the stand-in draws nothing to a screen. */
	public void func_225623_a_(T entity) {
	}
}
