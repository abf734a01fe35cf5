// Stand-in for the host (Minecraft 1.14.4 with Forge), not the real class: see README.md.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.entity.LivingEntity;

public abstract class LayerRenderer<T extends LivingEntity, M> {
	protected final LivingRenderer<T, M> renderer;

	public LayerRenderer(LivingRenderer<T, M> renderer) {
		this.renderer = renderer;
	}
}
