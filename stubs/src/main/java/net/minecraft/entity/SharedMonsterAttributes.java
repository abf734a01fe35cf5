// Stand-in for the host (Minecraft 1.14.4 with Forge), not the real class: see README.md.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
	/**
	 * No name, default or bounds, unlike Minecraft.
	 */
	public static final IAttribute field_111267_a = new IAttribute() {
	};
	public static final IAttribute field_111263_d = new IAttribute() {
	};
	public static final IAttribute field_188791_g = new IAttribute() {
	};
	public static final IAttribute field_111264_e = new IAttribute() {
	};
}
