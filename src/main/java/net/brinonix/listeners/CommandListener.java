/*
 * Blocks configured commands: before a player command runs, its text is compared with each entry
 * of the Commandos list. On a match the command is cancelled, the NoPermission lines are sent with
 * placeholders and colour codes filled in, and a title and potion effects follow when enabled. The
 * configuration is read on every command.
 */
package net.brinonix.listeners;

import java.util.List;

import me.clip.placeholderapi.PlaceholderAPI;

import net.brinonix.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionEffectType;

public class CommandListener implements Listener {
	
	private Main plugin;
	
	public CommandListener(Main plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onCommand(final PlayerCommandPreprocessEvent e) {
		final Player p = e.getPlayer();
		FileConfiguration cfg = plugin.getConfig();
		for(int i = 0; i < cfg.getStringList("Commandos").size(); i ++ ) {
			String command = cfg.getStringList("Commandos").get(i);
			
			// The added space makes the match whole-word and case-insensitive: with entry "pl",
			// "/pl" and "/PL foo" are blocked but "/plugins" is not. Duplicate entries repeat the
			// whole reaction.
			if((e.getMessage() + " ").toUpperCase().startsWith("/" + command.toUpperCase() + " ")) {
				 e.setCancelled(true);
				 List<String>msg = cfg.getStringList("Messages.NoPermission");
				 for(int f = 0; f < msg.size(); f ++) {
					 // Placeholders are resolved before colour translation, so placeholder output
					 // may carry & codes too.
					 String texto = PlaceholderAPI.setPlaceholders(p, msg.get(f)); 
					 p.sendMessage(ChatColor.translateAlternateColorCodes('&', texto)
							 .replaceAll("<x>", "✘")
							 .replaceAll("<a>", "⭑")
							 .replaceAll("<c>", "▉"));	
				 }
				 
				 // Only the exact string true enables titles. The title replaces just <x>, while
				 // the subtitle also replaces <a>, <1> and <2>.
				 if(cfg.getString("Config.Titles.Enable").equals("true")) {
					 final String title = PlaceholderAPI.setPlaceholders(p, cfg.getString("Messages.Titles.Title"));
					 final String subtitle = PlaceholderAPI.setPlaceholders(p, cfg.getString("Messages.Titles.Subtitle"));
					 
					 p.sendTitle(ChatColor.translateAlternateColorCodes('&', title.replaceAll("<x>", "✘")), ChatColor.translateAlternateColorCodes('&', subtitle.replaceAll("<x>", "✘").replaceAll("<a>", "⭑").replaceAll("<1>", "»").replaceAll("<2>", "«")));
				 }				
				 if(cfg.getString("Config.PotionEffect.Enable").equals("true")) {
					 e.getPlayer().addPotionEffect(Potion.getBrewer().createEffect(PotionEffectType.BLINDNESS, 500, 500));
					 e.getPlayer().addPotionEffect(Potion.getBrewer().createEffect(PotionEffectType.SLOW, 200, 200));
				 }
			}
		}
	}
}
