/*
 * Checks what the mod puts into the Forge registries once loading is done: the count in each
 * registry, a spawn egg for each entity and the held items' static fields.
 */
package net.mcreator.five_nights_at_freddycraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.five_nights_at_freddycraft.item.BalloonItem;
import net.mcreator.five_nights_at_freddycraft.item.BonniesGuitarItem;
import net.mcreator.five_nights_at_freddycraft.item.ChicasCupcakeItem;
import net.mcreator.five_nights_at_freddycraft.item.FoxysHookItem;
import net.mcreator.five_nights_at_freddycraft.item.FreddysMicrophoneItem;
import net.minecraft.entity.EntityType;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

class ModLoadingTest {
	@BeforeAll
	static void load() throws Exception {
		Launcher.load();
	}

	static <V extends ForgeRegistryEntry<?>> List<V> inMod(IForgeRegistry<V> registry) {
		// Keeps only entries in the five_nights_at_freddycraft namespace, so vanilla entries never
		// affect the counts.
		return registry.getValues().stream().filter(entry -> entry.getRegistryName().getNamespace().equals("five_nights_at_freddycraft"))
				.collect(Collectors.toList());
	}

	@Test
	void registersTheEntityTypesTheirSpawnEggsTheHeldItemsAndTheSounds() {
		List<EntityType<?>> types = inMod(ForgeRegistries.ENTITIES);
		assertEquals(54, types.size());
		// The 59 items are the 54 spawn eggs plus the five held items checked below. The 23 sounds
		// match the 23 names built in the elements constructor.
		assertEquals(59, inMod(ForgeRegistries.ITEMS).size());
		assertEquals(23, inMod(ForgeRegistries.SOUND_EVENTS).size());
		for (EntityType<?> type : types)
			assertSame(type, ((SpawnEggItem) ForgeRegistries.ITEMS.getValue(type.getRegistryName())).getType(), type.getRegistryName().toString());
		// The same instance shows that the supplier ran during registration and stored the
		// registered item.
		assertSame(FreddysMicrophoneItem.item, item("freddys_microphone"));
		assertSame(FoxysHookItem.item, item("foxys_hook"));
		assertSame(ChicasCupcakeItem.item, item("chicas_cupcake"));
		assertSame(BonniesGuitarItem.item, item("bonnies_guitar"));
		assertSame(BalloonItem.item, item("balloon"));
	}

	private static Object item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("five_nights_at_freddycraft", name));
	}
}
