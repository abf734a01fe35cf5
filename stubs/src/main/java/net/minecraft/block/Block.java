// Stand-in for the host (Minecraft 1.14.4 with Forge), not the real class: see README.md.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;

public class Block implements IItemProvider {
	private final Item item;

	public Block(Item item) {
		this.item = item;
	}

	@Override
	public Item asItem() {
		return item;
	}
}
