package org.bukkit.command;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in of Bukkit's CommandSender: prints and keeps all it receives, and holds the permissions
 * granted to it.
 */
public class CommandSender {

	public final String name;
	public final List<String> received = new ArrayList<String>();
	public final Set<String> permissions = new HashSet<String>();

	public CommandSender(String name) {
		this.name = name;
	}

	public void sendMessage(String message) {
		received.add(message);
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * Ignores permission defaults, unlike Bukkit.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
}
