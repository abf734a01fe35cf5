// Stand-in for the host (Minecraft 1.14.4 with Forge), not the real class: see README.md.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class FMLPlayMessages {
	/** What the server sends a client so that it builds its copy of an entity. */
	public static class SpawnEntity implements IPacket<Object> {
		private final EntityType<?> type;
		private final int entityId;
		private final double posX;
		private final double posY;
		private final double posZ;

		/**
		 * This carries only type, id and position; Forge's packet also sends UUID, rotation and
		 * velocity.
		 */
		SpawnEntity(Entity entity) {
			type = entity.getType();
			entityId = entity.getEntityId();
			posX = entity.posX;
			posY = entity.posY;
			posZ = entity.posZ;
		}

		/** On the client: builds the copy through the type's client factory and adds it to the world. */
		public static Entity handle(FMLPlayMessages.SpawnEntity packet, World world) {
			Entity entity = packet.type.customClientSpawn(packet, world);
			entity.setEntityId(packet.entityId);
			entity.setPosition(packet.posX, packet.posY, packet.posZ);
			world.addEntity(entity);
			return entity;
		}
	}
}
