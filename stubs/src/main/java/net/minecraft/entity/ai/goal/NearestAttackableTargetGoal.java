// Stand-in for the host (Minecraft 1.14.4 with Forge), not the real class: see README.md.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private final Class<T> targetClass;

	/**
	 * Ignores the sight and nearby flags.
	 */
	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		this.targetClass = targetClass;
	}

	@Override
	public String toString() {
		return super.toString() + "(" + targetClass.getSimpleName() + ")";
	}
}
