// Stand-in for the host (Minecraft 1.14.4 with Forge), not the real class: see README.md.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;

public class EntityRendererManager {
	public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
}
