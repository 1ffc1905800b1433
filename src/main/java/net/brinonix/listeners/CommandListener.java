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
			String uEingabe = cfg.getStringList("Commandos").get(i);
			String combine = e.getMessage();
			
			if((combine + " ").toUpperCase().startsWith("/" + uEingabe.toUpperCase() + " ")) {
				 e.setCancelled(true);
				 List<String>msg = cfg.getStringList("Messages.NoPermission");
				 for(int f = 0; f < msg.size(); f ++) {
					 String texto = msg.get(f);
					 String example = PlaceholderAPI.setPlaceholders(p, texto); 
					 p.sendMessage(ChatColor.translateAlternateColorCodes('&', example)
							 .replaceAll("<x>", "✘")
							 .replaceAll("<a>", "⭑")
							 .replaceAll("<c>", "▉"));	
				 }
				 
				 final String path = "Config.Titles.Enable";
				 if(cfg.getString(path).equals("true")) {
					 final String title1 = cfg.getString("Messages.Titles.Title");
					 final String title2 = PlaceholderAPI.setPlaceholders(p, title1);
					 final String subtitle = cfg.getString("Messages.Titles.Subtitle");
					 final String subtitle2 = PlaceholderAPI.setPlaceholders(p, subtitle);
					 
					 p.sendTitle(ChatColor.translateAlternateColorCodes('&', title2.replaceAll("<x>", "✘")), ChatColor.translateAlternateColorCodes('&', subtitle2.replaceAll("<x>", "✘").replaceAll("<a>", "⭑").replaceAll("<1>", "»").replaceAll("<2>", "«")));
				 }				
				 final String path2 = "Config.PotionEffect.Enable";
				 if(cfg.getString(path2).equals("true")) {
					 e.getPlayer().addPotionEffect(Potion.getBrewer().createEffect(PotionEffectType.BLINDNESS, 500, 500));
					 e.getPlayer().addPotionEffect(Potion.getBrewer().createEffect(PotionEffectType.SLOW, 200, 200));
				 }
			}
		}
	}
}
