// Stand-in for the host (Minecraft 1.14.4 with Forge), not the real class: see README.md.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** Each @SubscribeEvent method of the target will receive the events that its parameter accepts. */
	void register(Object target);

	void post(Event event);
}
