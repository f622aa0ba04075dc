package org.bukkit;

import org.bukkit.command.CommandSender;

/**
 * Stand-in of Bukkit's static gateway to the running server.
 */
public final class Bukkit {

	static Server server;

	public static CommandSender getConsoleSender() {
		return server.console;
	}
}
