// Stand-in for the host (Minecraft 1.14.4 with Forge), not the real class: see README.md.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.LivingEntity;

public class BipedModel<T extends LivingEntity> {
	/**
	 * modelSize is ignored here; Minecraft builds the body parts with it.
	 */
	public BipedModel(float modelSize) {
	}
}
