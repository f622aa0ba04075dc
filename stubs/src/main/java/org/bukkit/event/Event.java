package org.bukkit.event;

/**
 * Stand-in of Bukkit's Event, with the flag of Bukkit's cancellable events.
 */
public abstract class Event {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
