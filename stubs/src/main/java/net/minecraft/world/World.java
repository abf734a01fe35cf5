// Stand-in for the host (Minecraft 1.14.4 with Forge), not the real class: see README.md.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.SoundEvent;

/** A world with no terrain: it keeps the entities added to it and the sounds played in it. */
public class World implements IWorld {
	public final List<Entity> entities = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	private final Difficulty difficulty;

	public World(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	@Override
	public Difficulty getDifficulty() {
		return difficulty;
	}

	public boolean addEntity(Entity entity) {
		return entities.add(entity);
	}
}
