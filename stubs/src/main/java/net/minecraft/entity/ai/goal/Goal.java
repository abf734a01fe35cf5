// Stand-in for the host (Minecraft 1.14.4 with Forge), not the real class: see README.md.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
	@Override
	public String toString() {
		return getClass().getSimpleName();
	}
}
