/*
 * Registers a plain balloon item in the ItemGroup.field_78026_f tab.
 */
package net.mcreator.five_nights_at_freddycraft.item;

import net.mcreator.five_nights_at_freddycraft.FiveNightsAtFreddycraftModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;

@FiveNightsAtFreddycraftModElements.ModElement.Tag
public class BalloonItem extends FiveNightsAtFreddycraftModElements.ModElement {
	/** Stays null until the item is built for registration. */
	public static Item item = null;
	public BalloonItem(FiveNightsAtFreddycraftModElements instance) {
		// With sortid 7, its supplier is added after those with lower ids, e.g. after the
		// microphone's 1.
		super(instance, 7);
	}

	@Override
	public void initElements() {
		// The item is built, and the static field set, only when the registry handler calls this
		// supplier's get().
		elements.items.add(() -> item = new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("balloon"));
	}
}
