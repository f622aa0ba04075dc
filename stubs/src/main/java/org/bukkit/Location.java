package org.bukkit;

import org.bukkit.block.Block;

/**
 * Stand-in of Bukkit's Location: a point in a world.
 */
public class Location {

	private final World world;
	private final double x, z;
	private double y;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getY() {
		return y;
	}

	public void setY(double y) {
		this.y = y;
	}

	/** The block that holds this point. */
	public Block getBlock() {
		return new Block(world, (int) Math.floor(x) + "," + (int) Math.floor(y) + "," + (int) Math.floor(z));
	}

	@Override
	public Location clone() {
		return new Location(world, x, y, z);
	}
}
