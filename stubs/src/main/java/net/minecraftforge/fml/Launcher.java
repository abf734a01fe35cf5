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
import java.util.stream.Collectors;

import org.objectweb.asm.Type;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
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
		World world = new World(Difficulty.NORMAL);
		MobEntity mob = (MobEntity) type.create(world);
		world.addEntity(mob);
		ItemStack held = mob.getItemStackFromSlot(EquipmentSlotType.MAINHAND);
		System.out.println("  max health " + mob.func_110148_a(SharedMonsterAttributes.field_111267_a).getValue() + ", speed "
				+ mob.func_110148_a(SharedMonsterAttributes.field_111263_d).getValue() + ", armour " + mob.func_110148_a(SharedMonsterAttributes.field_188791_g).getValue()
				+ ", attack damage " + mob.func_110148_a(SharedMonsterAttributes.field_111264_e).getValue() + ", experience " + mob.getExperienceValue());
		System.out.println("  holds " + (held == null ? "nothing" : held) + ", creature attribute " + mob.func_70668_bt());
		System.out.println("  goals " + mob.field_70714_bg + ", target goals " + mob.field_70715_bh);
		System.out.println("  ambient sound " + played(world, mob::playAmbientSound));
		DamageSource source = new DamageSource("generic");
		String hurtSound = played(world, () -> mob.attackEntityFrom(source, 1));
		System.out.println("  hurt by 1: sound " + hurtSound + ", health left " + mob.getHealth());
		System.out.println("  killed: sound " + played(world, () -> mob.attackEntityFrom(source, mob.getHealth())) + ", drops "
				+ world.entities.stream().filter(entity -> entity instanceof ItemEntity).map(entity -> ((ItemEntity) entity).getItem().toString())
						.collect(Collectors.joining(", ")));
		Entity copy = FMLPlayMessages.SpawnEntity.handle((FMLPlayMessages.SpawnEntity) mob.func_213297_N(), new World(Difficulty.NORMAL));
		System.out.println("  client copy: " + copy.getType().getRegistryName() + " with entity id " + copy.getEntityId() + " (server's " + mob.getEntityId() + ")");
	}

	/** The sounds that the action plays in the world, or none. */
	private static String played(World world, Runnable action) {
		int before = world.sounds.size();
		action.run();
		List<SoundEvent> sounds = world.sounds.subList(before, world.sounds.size());
		return sounds.isEmpty() ? "none" : sounds.stream().map(sound -> sound.getRegistryName().toString()).collect(Collectors.joining(", "));
	}

	/** Whether the mod's resources hold the file that the location names. */
	public static boolean hasResource(ResourceLocation location) {
		return Launcher.class.getClassLoader().getResource("assets/" + location.getNamespace() + "/" + location.getPath()) != null;
	}

	/**
	 * Finds the mod through its mods.toml and its @Mod class, makes it the active mod and constructs it, then posts the registry
	 * events, common setup and model registration on its event bus, and builds the renderers. Before, it registers the game's
	 * biomes and the sound events of the game's that the mod reads. It runs once; later calls return the mod id.
	 */
	public static synchronized String load() throws Exception {
		if (modId != null)
			return modId;
		for (String biome : new String[] { "plains", "desert", "forest" })
			ForgeRegistries.BIOMES.register(new Biome().setRegistryName(new ResourceLocation(biome)));
		for (String sound : new String[] { "block.anvil.place", "entity.generic.hurt", "entity.generic.death" })
			ForgeRegistries.SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(sound)).setRegistryName(new ResourceLocation(sound)));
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
