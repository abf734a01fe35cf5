// Stand-in for the host (Minecraft 1.14.4 with Forge), not the real class: see README.md.
package net.minecraft.entity.ai.goal;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends Goal {
	private Class<?>[] callsForHelp = new Class<?>[0];

	/**
	 * Both arguments are dropped; Minecraft keeps the creature and the excluded types.
	 */
	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludedReinforcementTypes) {
	}

	public HurtByTargetGoal func_220794_a(Class<?>... reinforcementTypes) {
		callsForHelp = reinforcementTypes;
		return this;
	}

	@Override
	public String toString() {
		if (callsForHelp.length == 0)
			return super.toString();
		return super.toString() + "(calls for help: "
				+ Arrays.stream(callsForHelp).map(type -> type.getName().substring(type.getName().lastIndexOf('.') + 1)).collect(Collectors.joining(", ")) + ")";
	}
}
