// Stand-in for Forge 1.15.2, not the real loader: only what the mod calls, doing the plain work.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);

	boolean post(Event event);
}
