// Stand-in for the host (Minecraft 1.14.4 with Forge), not the real class: see README.md.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

/** The context of the mod being loaded: its namespace and its event bus. */
public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext active = new FMLJavaModLoadingContext("minecraft");
	private final String namespace;
	private final IEventBus modEventBus = new EventBus();

	private FMLJavaModLoadingContext(String namespace) {
		this.namespace = namespace;
	}

	public static FMLJavaModLoadingContext get() {
		return active;
	}

	/** Makes the mod the one being loaded, with a new event bus; before any, it is the game itself. */
	public static void setActive(String modId) {
		active = new FMLJavaModLoadingContext(modId);
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}

	public String getActiveNamespace() {
		return namespace;
	}
}
