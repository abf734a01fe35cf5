// Stand-in for the host (Minecraft 1.14.4 with Forge), not the real class: see README.md.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item field_151118_aC = register("brick");
	public static final Item field_151042_j = register("iron_ingot");
	public static final Item field_151043_k = register("gold_ingot");
	public static final Item field_151137_ax = register("redstone");
	public static final Item field_151007_F = register("string");
	public static final Item field_151045_i = register("diamond");
	public static final Item field_151116_aA = register("leather");
	public static final Item field_151145_ak = register("flint");
	public static final Item field_151078_bh = register("rotten_flesh");
	public static final Item field_151044_h = register("coal");
	public static final Item field_151121_aF = register("paper");
	public static final Item field_196154_dH = register("nether_brick");
	public static final Item field_196128_bn = register("lapis_lazuli");
	public static final Item field_222079_lj = register("green_dye");
	public static final Item field_196126_bm = register("purple_dye");
	public static final Item field_196110_be = register("magenta_dye");

	/** Registers a vanilla item, or the item of a vanilla block, under the minecraft namespace. */
	public static Item register(String id) {
		// Each is a plain Item in no item group; Minecraft puts each of these in a group.
		Item item = new Item(new Item.Properties()).setRegistryName(new ResourceLocation(id));
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
