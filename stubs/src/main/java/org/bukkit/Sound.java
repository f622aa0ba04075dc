package org.bukkit;

/**
 * Stand-in of Bukkit 1.8's Sound: the one the plug-in plays.
 */
public enum Sound {
	WOOD_CLICK
}
