// Stand-in for the host (Minecraft 1.14.4 with Forge), not the real class: see README.md.
package net.minecraft.item;

import net.minecraft.util.IItemProvider;

public class ItemStack {
	private final Item item;
	private final int count;

	public ItemStack(IItemProvider item, int count) {
		this.item = item.asItem();
		this.count = count;
	}

	public Item getItem() {
		return item;
	}

	@Override
	public String toString() {
		return count + " " + item.getRegistryName();
	}
}
