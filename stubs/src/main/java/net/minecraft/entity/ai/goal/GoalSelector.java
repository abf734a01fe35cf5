// Stand-in for the host (Minecraft 1.14.4 with Forge), not the real class: see README.md.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class GoalSelector {
	private final SortedMap<Integer, List<Goal>> goals = new TreeMap<>();

	public void func_75776_a(int priority, Goal goal) {
		goals.computeIfAbsent(priority, key -> new ArrayList<>()).add(goal);
	}

	/** The goals by priority, lowest (first to run) first. */
	@Override
	public String toString() {
		return goals.toString();
	}
}
