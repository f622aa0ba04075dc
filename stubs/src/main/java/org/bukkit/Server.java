package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in of the Minecraft server: loads the plug-in that plugin.yml on the class path names, runs
 * its commands and calls its listeners, in one world.
 */
public class Server {

	public final World world = new World();
	public final CommandSender console = new CommandSender("console");
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<String, Player>();
	private final File pluginsFolder;
	private Map<String, Map<String, Object>> commands;
	private JavaPlugin plugin;

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		// Each new server replaces the static one; Bukkit.setServer refuses a second server.
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Creates the class that plugin.yml names, gives it its data folder and enables it. */
	public void load() throws Exception {
		Map<String, Object> description;
		try(InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
			description = new Yaml().load(in);
		}
		commands = (Map<String, Map<String, Object>>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
	}

	/** The named player, made on first mention with no permissions. */
	public Player player(String name) {
		if(!players.containsKey(name)) {
			players.put(name, new Player(this, name, new Location(world, 0, 65, 3)));
		}
		return players.get(name);
	}

	/** Runs a command line, without its slash, as the sender; a false onCommand shows the usage. */
	public boolean dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		String label = words[0];
		Map<String, Object> command = commands.get(label.toLowerCase());
		if(command == null) {
			sender.sendMessage("Unknown command: " + label);
			return false;
		}
		if(plugin.onCommand(sender, new Command(label.toLowerCase()), label, Arrays.copyOfRange(words, 1, words.length))) {
			return true;
		}
		sender.sendMessage(String.valueOf(command.get("usage")).replace("<command>", label));
		return false;
	}
}
