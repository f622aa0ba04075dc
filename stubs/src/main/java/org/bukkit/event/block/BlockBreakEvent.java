package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Stand-in of Bukkit's BlockBreakEvent: a player breaks a block.
 */
public class BlockBreakEvent extends Event {

	private final Player player;

	public BlockBreakEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
