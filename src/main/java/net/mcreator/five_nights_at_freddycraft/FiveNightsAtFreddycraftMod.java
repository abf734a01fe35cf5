/*
 * Forge entry point for the mod. The constructor builds the element collection, which finds and
 * prepares every tagged element, and then subscribes this object to the mod event bus. Common
 * setup is handed to each element's init, and each registry event moves one of the collection's
 * lists or maps into the game registry.
 */
package net.mcreator.five_nights_at_freddycraft;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("five_nights_at_freddycraft")
public class FiveNightsAtFreddycraftMod {
	public final FiveNightsAtFreddycraftModElements elements;
	public FiveNightsAtFreddycraftMod() {
		elements = new FiveNightsAtFreddycraftModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.elements.forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Calling get() here is what builds each item, so an element's static item field is set
		// only once this event fires.
		elements.items.forEach(item -> event.getRegistry().register(item.get()));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		elements.entities.forEach(entity -> event.getRegistry().register(entity.get()));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		elements.sounds.forEach((name, sound) -> event.getRegistry().register(sound.setRegistryName(name)));
	}
}
