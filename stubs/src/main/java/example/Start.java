package example;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;

/**
 * The example start, part of the stand-in: runs the server with ./plugins, enables the plug-in on
 * the class path, places one armor stand, then acts out each line of standard input (see README).
 */
public class Start {

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		server.load();
		Entity stand = new Entity("ArmorStand", EntityType.ARMOR_STAND, new Location(server.world, 0.5, 65, 0.5));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for(String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +", 3);
			if(words[0].equals("console")) {
				server.dispatch(server.console, line.trim().substring(7));
				continue;
			}
			if(words.length < 2) {
				continue;
			}
			Player player = server.player(words[0]);
			Event event;
			if(words[1].startsWith("/")) {
				server.dispatch(player, line.substring(line.indexOf('/') + 1));
				continue;
			} else if(words[1].equals("grant")) {
				player.permissions.add(words[2]);
				continue;
			} else if(words[1].equals("click")) {
				Location under = stand.getLocation();
				under.setY(under.getY() - 2);
				under.getBlock().setType(Material.valueOf(words[2]));
				event = new PlayerInteractAtEntityEvent(player, stand);
			} else if(words[1].equals("hit")) {
				event = new EntityDamageByEntityEvent(player, stand);
			} else if(words[1].equals("break")) {
				event = new BlockBreakEvent(player);
			} else {
				System.out.println("unknown action: " + line);
				continue;
			}
			server.getPluginManager().callEvent(event);
			System.out.println(line + " -> cancelled: " + event.isCancelled());
		}
	}
}
