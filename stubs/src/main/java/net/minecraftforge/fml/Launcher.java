// Stand-in for the host (Minecraft 1.14.4 with Forge), not the real class: see README.md.
package net.minecraftforge.fml;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import org.objectweb.asm.Type;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

/** Plays the game's part: loads the mod on the class path as Forge would, then shows what it does for each creature named. */
public class Launcher {
	/** The client's renderers, built once the models are registered. */
	public static final EntityRendererManager renderManager = new EntityRendererManager();
	private static String modId;

	public static void main(String[] args) throws Exception {
		load();
		System.out.println(modId + ": " + count(ForgeRegistries.ENTITIES) + " entity types, " + count(ForgeRegistries.ITEMS) + " items, "
				+ count(ForgeRegistries.SOUND_EVENTS) + " sound events");
		for (String name : args)
			show(name);
	}

	/** Shows what the mod does for the creature with that registry path. */
	private static void show(String name) {
		EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(modId, name));
		if (type == null) {
			System.out.println(name + ": not registered");
			return;
		}
		System.out.println(name);
		for (Biome biome : ForgeRegistries.BIOMES)
			for (Biome.SpawnListEntry entry : biome.func_76747_a(EntityClassification.MONSTER))
				if (entry.entityType == type)
					System.out.println("  spawns in " + biome.getRegistryName() + ": weight " + entry.itemWeight + ", groups of " + entry.minGroupCount + " to "
							+ entry.maxGroupCount);
		EntitySpawnPlacementRegistry.Entry placement = EntitySpawnPlacementRegistry.getEntry(type);
		System.out.println("  placed " + placement.placementType + " over " + placement.heightmapType);
		ResourceLocation texture = renderManager.renderers.get(type).func_110775_a(null);
		System.out.println("  texture " + texture + (hasResource(texture) ? " (found)" : " (missing from the resources)"));
	}

	/** Whether the mod's resources hold the file that the location names. */
	public static boolean hasResource(ResourceLocation location) {
		return Launcher.class.getClassLoader().getResource("assets/" + location.getNamespace() + "/" + location.getPath()) != null;
	}

	/**
	 * Finds the mod through its mods.toml and its @Mod class, makes it the active mod and constructs it, then posts the registry
	 * events, common setup and model registration on its event bus, and builds the renderers. Before, it registers the game's
	 * biomes. It runs once; later calls return the mod id.
	 */
	public static synchronized String load() throws Exception {
		if (modId != null)
			return modId;
		for (String biome : new String[] { "plains", "desert", "forest" })
			ForgeRegistries.BIOMES.register(new Biome().setRegistryName(new ResourceLocation(biome)));
		for (URL toml : Collections.list(Launcher.class.getClassLoader().getResources("META-INF/mods.toml"))) {
			List<Config> mods;
			try (Reader reader = new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8)) {
				mods = new TomlParser().parse(reader).get("mods");
			}
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			ModFileScanData scanData = new ModFileScanData(root);
			ModList.get().getAllScanData().add(scanData);
			for (Config mod : mods)
				for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations()) {
					if (!annotation.getAnnotationType().equals(Type.getType(Mod.class)))
						continue;
					Class<?> modClass = Class.forName(annotation.getClassType().getClassName());
					if (modClass.getAnnotation(Mod.class).value().equals(mod.get("modId"))) {
						modId = mod.get("modId");
						FMLJavaModLoadingContext.setActive(modId);
						modClass.getConstructor().newInstance();
					}
				}
		}
		if (modId == null)
			throw new IllegalStateException("no mods.toml on the class path names a @Mod class");
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.SOUND_EVENTS));
		bus.post(new FMLCommonSetupEvent());
		bus.post(new ModelRegistryEvent());
		RenderingRegistry.loadEntityRenderers(renderManager);
		return modId;
	}

	private static long count(IForgeRegistry<? extends ForgeRegistryEntry<?>> registry) {
		return registry.getValues().stream().filter(entry -> entry.getRegistryName().getNamespace().equals(modId)).count();
	}
}
