/*
 * Holds the plugin and, when generateCommandBlacklist is called, reads the Commandos list without
 * keeping or returning it.
 */
package net.brinonix.listeners;

import java.io.IOException;

import net.brinonix.main.Main;

import org.bukkit.configuration.file.FileConfiguration;

public class ListCommands {
	
	private Main plugin;
	
	public ListCommands(Main plugin) {
		this.plugin = plugin;
    }
	
	public void generateCommandBlacklist() throws IOException {
		FileConfiguration config = plugin.getConfig();
		config.getStringList("Commandos");
	}
}
