// Stand-in for the host (Minecraft 1.14.4 with Forge), not the real class: see README.md.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V> extends Iterable<V> {
	/** The entry under that name, or null. */
	V getValue(ResourceLocation key);

	Collection<V> getValues();

	void register(V value);

	Class<V> getRegistrySuperType();
}
