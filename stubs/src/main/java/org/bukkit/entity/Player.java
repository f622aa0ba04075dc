package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;

/**
 * Stand-in of Bukkit's Player: runs commands through the server and hears sounds.
 */
public class Player extends Entity {

	private final Server server;

	public Player(Server server, String name, Location location) {
		super(name, EntityType.PLAYER, location);
		this.server = server;
	}

	/** Runs a command line, without its slash, as this player. */
	public boolean performCommand(String command) {
		return server.dispatch(this, command);
	}

	/** Kept and printed as a message that the player receives. */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sendMessage("hears " + sound);
	}
}
