/*
 * Checks each mod creature's natural spawn setup and its renderer. For every mod entity type,
 * every biome must list it once among MONSTER spawns. Its placement must be on-ground with the
 * given heightmap, and its predicate must allow spawning on normal difficulty but not on peaceful.
 * The renderer test looks each type up in the launcher's render manager and checks its texture
 * file and armour layer.
 */
package net.mcreator.five_nights_at_freddycraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

class SpawningAndRenderingTest {
	@BeforeAll
	static void load() throws Exception {
		Launcher.load();
	}

	@Test
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void everyCreatureSpawnsInEveryBiomeOnTheGroundWithTheMonsterCheck() {
		for (EntityType<?> type : ModLoadingTest.inMod(ForgeRegistries.ENTITIES)) {
			for (Biome biome : ForgeRegistries.BIOMES)
				assertEquals(1, entries(biome, type).size(), type.getRegistryName() + " in " + biome.getRegistryName());
			// getEntry gives null for a type that never registered a placement, which then fails
			// below with NullPointerException.
			EntitySpawnPlacementRegistry.Entry placement = EntitySpawnPlacementRegistry.getEntry(type);
			assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, placement.placementType);
			assertEquals(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, placement.heightmapType);
			EntitySpawnPlacementRegistry.IPlacementPredicate predicate = placement.predicate;
			// Only the difficulty differs between these two calls, so the pair shows that the
			// predicate depends on it.
			assertTrue(predicate.test(type, new World(Difficulty.NORMAL), SpawnReason.NATURAL, new BlockPos(), new Random()));
			assertFalse(predicate.test(type, new World(Difficulty.PEACEFUL), SpawnReason.NATURAL, new BlockPos(), new Random()));
		}
		// Spot checks of weight and minimum and maximum group size, e.g. Freddy at weight 10 in
		// groups of 3 to 30.
		assertSpawns("freddyfazbear", 10, 3, 30);
		assertSpawns("goldenfreddy", 5, 1, 2);
		assertSpawns("witheredgoldenfreddy", 2, 1, 2);
	}

	private static List<Biome.SpawnListEntry> entries(Biome biome, EntityType<?> type) {
		return biome.func_76747_a(EntityClassification.MONSTER).stream().filter(entry -> entry.entityType == type).collect(Collectors.toList());
	}

	private static void assertSpawns(String name, int weight, int min, int max) {
		EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("five_nights_at_freddycraft", name));
		for (Biome biome : ForgeRegistries.BIOMES) {
			Biome.SpawnListEntry entry = entries(biome, type).get(0);
			// Comparing one joined string reports all three numbers together on failure. get(0)
			// relies on the single entry checked in the loop above.
			assertEquals(weight + " " + min + " " + max, entry.itemWeight + " " + entry.minGroupCount + " " + entry.maxGroupCount, name);
		}
	}

	@Test
	void everyRendererNamesAShippedTextureAndHasTheArmourLayer() {
		for (EntityType<?> type : ModLoadingTest.inMod(ForgeRegistries.ENTITIES)) {
			LivingRenderer<?, ?> renderer = (LivingRenderer<?, ?>) Launcher.renderManager.renderers.get(type);
			// The texture is requested with a null entity, so a renderer that reads the entity
			// here would fail.
			ResourceLocation texture = renderer.func_110775_a(null);
			assertTrue(Launcher.hasResource(texture), type.getRegistryName() + " names " + texture);
			assertTrue(renderer.layerRenderers.stream().anyMatch(layer -> layer instanceof BipedArmorLayer), type.getRegistryName().toString());
		}
	}
}
