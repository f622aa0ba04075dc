package org.bukkit;

/**
 * Stand-in of Bukkit 1.8's Material: the block types the plug-in names, air and stone.
 */
public enum Material {
	AIR, STONE, IRON_ORE, EMERALD_ORE, GOLD_ORE, DIAMOND_ORE, ENDER_STONE, EMERALD_BLOCK, IRON_BLOCK, COAL_BLOCK, LAPIS_ORE, COAL_ORE
}
