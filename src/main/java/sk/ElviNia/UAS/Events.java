/*
 * Turns armor stands into configurable click targets and can lock block breaking, all driven by
 * the shared Main.plugin instance. When a player right-clicks an armor stand and the plugin's
 * armorstand flag is on, the handler looks at the block two below the stand and picks a config key
 * prefix from its type. It then runs that prefix's command as the player, sends its message, plays
 * a click sound and cancels the event. While that flag is on, damage to armor stands from any
 * entity is cancelled. While the blocks flag is on, every block break is cancelled. Main.plugin
 * must be set before any event fires, and every message comes from the plugin's config.
 */
package sk.ElviNia.UAS;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;

public class Events implements Listener {

	@EventHandler
	public void onPlayerInteractAtEntity(PlayerInteractAtEntityEvent e) {
		// Every armor stand branch below is skipped while this flag is false; Main's armorstands
		// command flips it at runtime, and it starts as true.
		if(Main.plugin.armorstand) {
		Player p = e.getPlayer();
		// the block two below the armor stand selects which message and command are used
		if(e.getRightClicked().getType() == EntityType.ARMOR_STAND) {
		// The ten blocks that follow repeat these steps, each with its own block type and config
		// key prefix; IRON_ORE, for example, reads is_msg and is_command. The probed block has one
		// type, so at most one block's branch fires per click.
		Location location = e.getRightClicked().getLocation();
		// Lowering Y by two turns a stand at y 64.0 into y 62.0, so getBlock picks the block two
		// below the stand; a fractional Y such as 64.5 gives 62.5, which is still block 62.
		location.setY(location.getY() - 2);
		if(location.getBlock().getType() == Material.IRON_ORE) {
			// Config text marks formatting codes with &, and replacing every & with § turns &aHi
			// into the coloured §aHi. The command string is converted too, so a literal & in a
			// configured command also becomes §.
			String is_msg = Main.plugin.getConfig().getString("is_msg").replace("&", "§");
			String is_command = Main.plugin.getConfig().getString("is_command").replace("&", "§");
			// The command runs as the clicking player, with that player's permissions, and it runs
			// before the message is sent.
			p.performCommand(is_command);
			p.sendMessage(is_msg);
			p.playSound(p.getLocation(), Sound.WOOD_CLICK, 2, 5);
			// Only a matched stand has its interaction cancelled, so clicks on stands over any
			// other block keep the server's normal handling.
			e.setCancelled(true);
		}
		}
		
		if(e.getRightClicked().getType() == EntityType.ARMOR_STAND) {
		Location location = e.getRightClicked().getLocation();
		location.setY(location.getY() - 2);
		if(location.getBlock().getType() == Material.EMERALD_ORE) {
			String es_msg = Main.plugin.getConfig().getString("es_msg").replace("&", "§");
			String es_command = Main.plugin.getConfig().getString("es_command").replace("&", "§");
			p.performCommand(es_command);
			p.sendMessage(es_msg);
			p.playSound(p.getLocation(), Sound.WOOD_CLICK, 2, 5);
			e.setCancelled(true);
		}
		}
		if(e.getRightClicked().getType() == EntityType.ARMOR_STAND) {
		Location location = e.getRightClicked().getLocation();
		location.setY(location.getY() - 2);
		if(location.getBlock().getType() == Material.GOLD_ORE) {
			String gs_msg = Main.plugin.getConfig().getString("gs_msg").replace("&", "§");
			String gs_command = Main.plugin.getConfig().getString("gs_command").replace("&", "§");
			p.performCommand(gs_command);
			p.sendMessage(gs_msg);
			p.playSound(p.getLocation(), Sound.WOOD_CLICK, 2, 5);
			e.setCancelled(true);
		}
		}
		if(e.getRightClicked().getType() == EntityType.ARMOR_STAND) {
			Location location = e.getRightClicked().getLocation();
			location.setY(location.getY() - 2);
			if(location.getBlock().getType() == Material.DIAMOND_ORE) {
				String ds_msg = Main.plugin.getConfig().getString("ds_msg").replace("&", "§");
				String ds_command = Main.plugin.getConfig().getString("ds_command").replace("&", "§");
				p.performCommand(ds_command);
				p.sendMessage(ds_msg);
				p.playSound(p.getLocation(), Sound.WOOD_CLICK, 2, 5);
				e.setCancelled(true);
			}
		}
		if(e.getRightClicked().getType() == EntityType.ARMOR_STAND) {
			Location location = e.getRightClicked().getLocation();
			location.setY(location.getY() - 2);
			if(location.getBlock().getType() == Material.ENDER_STONE) {
				String ens_msg = Main.plugin.getConfig().getString("ens_msg").replace("&", "§");
				String ens_command = Main.plugin.getConfig().getString("ens_command").replace("&", "§");
				p.performCommand(ens_command);
				p.sendMessage(ens_msg);
				p.playSound(p.getLocation(), Sound.WOOD_CLICK, 2, 5);
				e.setCancelled(true);
			}
		}
		if(e.getRightClicked().getType() == EntityType.ARMOR_STAND) {
			Location location = e.getRightClicked().getLocation();
			location.setY(location.getY() - 2);
			// Full storage blocks use their own key prefixes here and below (embs, irbs, cobs),
			// kept apart from the ore prefixes above.
			if(location.getBlock().getType() == Material.EMERALD_BLOCK) {
				String embs_msg = Main.plugin.getConfig().getString("embs_msg").replace("&", "§");
				String embs_command = Main.plugin.getConfig().getString("embs_command").replace("&", "§");
				p.performCommand(embs_command);
				p.sendMessage(embs_msg);
				p.playSound(p.getLocation(), Sound.WOOD_CLICK, 2, 5);
				e.setCancelled(true);
			}
		}
		if(e.getRightClicked().getType() == EntityType.ARMOR_STAND) {
			Location location = e.getRightClicked().getLocation();
			location.setY(location.getY() - 2);
			if(location.getBlock().getType() == Material.IRON_BLOCK) {
				String irbs_msg = Main.plugin.getConfig().getString("irbs_msg").replace("&", "§");
				String irbs_command = Main.plugin.getConfig().getString("irbs_command").replace("&", "§");
				p.performCommand(irbs_command);
				p.sendMessage(irbs_msg);
				p.playSound(p.getLocation(), Sound.WOOD_CLICK, 2, 5);
				e.setCancelled(true);
			}
		}
		if(e.getRightClicked().getType() == EntityType.ARMOR_STAND) {
			Location location = e.getRightClicked().getLocation();
			location.setY(location.getY() - 2);
			if(location.getBlock().getType() == Material.COAL_BLOCK) {
				String cobs_msg = Main.plugin.getConfig().getString("cobs_msg").replace("&", "§");
				String cobs_command = Main.plugin.getConfig().getString("cobs_command").replace("&", "§");
				p.performCommand(cobs_command);
				p.sendMessage(cobs_msg);
				p.playSound(p.getLocation(), Sound.WOOD_CLICK, 2, 5);
				e.setCancelled(true);
			}
		}
		if(e.getRightClicked().getType() == EntityType.ARMOR_STAND) {
			Location location = e.getRightClicked().getLocation();
			location.setY(location.getY() - 2);
			if(location.getBlock().getType() == Material.LAPIS_ORE) {
				String ls_msg = Main.plugin.getConfig().getString("ls_msg").replace("&", "§");
				String ls_command = Main.plugin.getConfig().getString("ls_command").replace("&", "§");
				p.performCommand(ls_command);
				p.sendMessage(ls_msg);
				p.playSound(p.getLocation(), Sound.WOOD_CLICK, 2, 5);
				e.setCancelled(true);
			}
		}
		if(e.getRightClicked().getType() == EntityType.ARMOR_STAND) {
			Location location = e.getRightClicked().getLocation();
			location.setY(location.getY() - 2);
			if(location.getBlock().getType() == Material.COAL_ORE) {
				String cs_msg = Main.plugin.getConfig().getString("cs_msg").replace("&", "§");
				String cs_command = Main.plugin.getConfig().getString("cs_command").replace("&", "§");
				p.performCommand(cs_command);
				p.sendMessage(cs_msg);
				p.playSound(p.getLocation(), Sound.WOOD_CLICK, 2, 5);
				e.setCancelled(true);
			}
		}
	}
	}
	/**
	 * Fires for any entity damaged by any entity; only hits on armor stands are acted on.
	 */
	@EventHandler
	public void onEntityDamageByEntity(EntityDamageByEntityEvent event) {
		// Both players and any other damaging entity get the left_click text, and the hit is
		// cancelled, so while the flag is on an armor stand takes no damage from entities.
		if(event.getEntityType() == EntityType.ARMOR_STAND) {
		if(Main.plugin.armorstand) {
		    event.setCancelled(true);
        	String click_left = Main.plugin.getConfig().getString("left_click").replace("&", "§");
		    event.getDamager().sendMessage(click_left);	
		}
		}
    }
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		// The blocks flag starts as false, so breaking works normally until someone runs the
		// blocks command. While it is on, every break by any player is cancelled and answered with
		// the blockbreak text.
		if(Main.plugin.blocks) {
		String blockbreak_msg = Main.plugin.getConfig().getString("blockbreak").replace("&", "§");
		p.sendMessage(blockbreak_msg);
		e.setCancelled(true);
	}
}
}
