// Stand-in for the host (Minecraft 1.14.4 with Forge), not the real class: see README.md.
package net.minecraft.block;

import net.minecraft.item.Items;

public class Blocks {
	public static final Block field_150339_S = new Block(Items.register("iron_block"));
	public static final Block field_150340_R = new Block(Items.register("gold_block"));
	public static final Block field_150402_ci = new Block(Items.register("coal_block"));
	public static final Block field_196602_ba = new Block(Items.register("black_wool"));
}
