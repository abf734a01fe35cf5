// Stand-in for the host (Minecraft 1.14.4 with Forge), not the real class: see README.md.
package net.minecraft.entity;

public class CreatureAttribute {
	/**
	 * Only one value exists here; Minecraft defines more.
	 */
	public static final CreatureAttribute field_223222_a_ = new CreatureAttribute("undefined");
	private final String name;

	private CreatureAttribute(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
