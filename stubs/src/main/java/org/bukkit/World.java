package org.bukkit;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in of Bukkit's World: keeps the material set at each block position, air elsewhere.
 */
public class World {

	public final Map<String, Material> blocks = new HashMap<String, Material>();
}
