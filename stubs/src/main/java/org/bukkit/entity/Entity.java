package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

/**
 * Stand-in of Bukkit 1.8's Entity, which is a command sender: a named thing of a type at a place.
 */
public class Entity extends CommandSender {

	private final EntityType type;
	private final Location location;

	public Entity(String name, EntityType type, Location location) {
		super(name);
		this.type = type;
		this.location = location;
	}

	public EntityType getType() {
		return type;
	}

	/** A fresh copy on every call. */
	public Location getLocation() {
		return location.clone();
	}
}
