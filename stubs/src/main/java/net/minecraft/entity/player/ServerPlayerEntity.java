// Stand-in for the host (Minecraft 1.14.4 with Forge), not the real class: see README.md.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class ServerPlayerEntity extends PlayerEntity {
	protected ServerPlayerEntity(EntityType<? extends ServerPlayerEntity> type, World world) {
		super(type, world);
	}
}
