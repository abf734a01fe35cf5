// Stand-in for the host (Minecraft 1.14.4 with Forge), not the real class: see README.md.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
	private final ItemStack item;

	public ItemEntity(World world, double x, double y, double z, ItemStack item) {
		// Minecraft passes EntityType.ITEM; here the type is null.
		super(null, world);
		setPosition(x, y, z);
		this.item = item;
	}

	public ItemStack getItem() {
		return item;
	}

	@Override
	public IPacket<?> func_213297_N() {
		throw new UnsupportedOperationException("the stand-in sends no dropped items to clients");
	}
}
