// Stand-in for the host (Minecraft 1.14.4 with Forge), not the real class: see README.md.
package net.minecraft.entity;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class Entity {
	private static int nextEntityId;
	private final EntityType<?> type;
	public final World world;
	private int entityId = nextEntityId++;
	public double posX;
	public double posY;
	public double posZ;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.world = world;
	}

	public EntityType<?> getType() {
		return type;
	}

	public int getEntityId() {
		return entityId;
	}

	public void setEntityId(int entityId) {
		this.entityId = entityId;
	}

	public void setPosition(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	public abstract IPacket<?> func_213297_N();

	public ItemEntity func_199701_a_(ItemStack stack) {
		ItemEntity item = new ItemEntity(world, posX, posY, posZ, stack);
		world.addEntity(item);
		return item;
	}

	/** Plays a sound at this entity; a null sound is silence. */
	public void playSound(SoundEvent sound) {
		// Only records the sound; Minecraft's playSound also takes volume and pitch.
		if (sound != null)
			world.sounds.add(sound);
	}
}
