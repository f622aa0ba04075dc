/*
 * Starts the plugin and holds its runtime switches. On enable it publishes itself in a static
 * field for the listener, writes the default config, registers Events and prints a console banner.
 * Commands from players flip the two switches or reload the config, and each reply comes from a
 * config key.
 */
package sk.ElviNia.UAS;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Events reads these switches on every event. They live only in memory: reloading the config
	 * leaves them unchanged, and a new plugin instance starts again with these values.
	 */
	public boolean armorstand = true;
	public boolean blocks = false;
	
	public static Main plugin;
	
	@Override
	public void onEnable() {
		// The field is set before the listener is registered, because every Events handler reaches
		// the plugin through it.
		plugin = this;
		// saveDefaultConfig writes the bundled config.yml only when no config file exists yet, so
		// edits made by the server owner are kept.
		saveDefaultConfig();
		getServer().getPluginManager().registerEvents(new Events(), this);
		Bukkit.getConsoleSender().sendMessage("§8§m----------------------------------------");
	    Bukkit.getConsoleSender().sendMessage("§r");
	    Bukkit.getConsoleSender().sendMessage("       §aPlugin was successfully enabled!");
	    Bukkit.getConsoleSender().sendMessage("       §7Plugin developed by §bExampleDev");
	    Bukkit.getConsoleSender().sendMessage("                  §7Spigot:");
	    Bukkit.getConsoleSender().sendMessage("§bhttps://plugins.example/members/exampledev.1/");
	    Bukkit.getConsoleSender().sendMessage("§r");
	    Bukkit.getConsoleSender().sendMessage("§8§m----------------------------------------");
	
}
	/**
	 * The console and other non-player senders get false. The armorstands and blocks commands act
	 * only with no arguments, while asr is checked outside that branch and so reloads whatever
	 * arguments follow.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(args.length == 0) {
				if(cmd.getName().equalsIgnoreCase("armorstands")) {
					if(!sender.hasPermission("armorstand.admin")) {
						String noperm_msg = plugin.getConfig().getString("no_perm").replace("&", "§");
						p.sendMessage(noperm_msg);
						return true;
					}
				// Each call flips the flag: the first call after start turns armor stands off,
				// going from true to false, and the next call turns them back on.
				if(!armorstand) {
					armorstand = true;
				String as_enabled = plugin.getConfig().getString("as_enabled").replace("&", "§");
				p.sendMessage(as_enabled);
				return true;
				}
				armorstand = false;
				String as_disabled = plugin.getConfig().getString("as_disabled").replace("&", "§");
				p.sendMessage(as_disabled);
				return true;
			}
				if(cmd.getName().equalsIgnoreCase("blocks")) {
					if(!sender.hasPermission("blocks.admin")) {
						String noperm_msg = plugin.getConfig().getString("no_perm").replace("&", "§");
						p.sendMessage(noperm_msg);
						return true;
					}
				if(!blocks) {
					blocks = true;
				String blocks_enabled = plugin.getConfig().getString("blocks_enabled").replace("&", "§");
				p.sendMessage(blocks_enabled);
				return true;
			}
				blocks = false;
				String blocks_disabled = plugin.getConfig().getString("blocks_disabled").replace("&", "§");
				p.sendMessage(blocks_disabled);
				return true;
		}
		}
			if(cmd.getName().equalsIgnoreCase("asr")) {
				if(!sender.hasPermission("reload.admin")) {
					String noperm_msg = plugin.getConfig().getString("no_perm").replace("&", "§");
					p.sendMessage(noperm_msg);
					return true;
				}
				else if(sender.hasPermission("reload.admin")) {
					// The config is read again from disk, so the next lookup in any handler, such
					// as left_click in Events, uses the new text without a restart.
					plugin.reloadConfig();
					String reload_msg = plugin.getConfig().getString("reload_msg").replace("&", "§");
					p.sendMessage(reload_msg);
					return true;
				}


			}
	}
		else {
			return false;
	}
		return false;
	}
}
