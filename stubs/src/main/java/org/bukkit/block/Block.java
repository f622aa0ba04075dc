package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

/**
 * Stand-in of Bukkit's Block: one position of a world.
 */
public class Block {

	private final World world;
	private final String position;

	/**
	 * Unlike Bukkit, where Block is an interface obtained from a world, this stub builds one from
	 * a position key.
	 */
	public Block(World world, String position) {
		this.world = world;
		this.position = position;
	}

	public Material getType() {
		Material type = world.blocks.get(position);
		return type == null ? Material.AIR : type;
	}

	public void setType(Material type) {
		world.blocks.put(position, type);
	}
}
