package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Stand-in of Bukkit's PlayerInteractAtEntityEvent: a player right-clicks an entity.
 */
public class PlayerInteractAtEntityEvent extends Event {

	private final Player player;
	private final Entity clicked;

	/**
	 * Bukkit's constructor also takes the clicked position as a vector, which this stub omits.
	 */
	public PlayerInteractAtEntityEvent(Player player, Entity clicked) {
		this.player = player;
		this.clicked = clicked;
	}

	public Player getPlayer() {
		return player;
	}

	public Entity getRightClicked() {
		return clicked;
	}
}
