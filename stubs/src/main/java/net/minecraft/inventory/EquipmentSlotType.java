// Stand-in for the host (Minecraft 1.14.4 with Forge), not the real class: see README.md.
package net.minecraft.inventory;

public enum EquipmentSlotType {
	MAINHAND
}
