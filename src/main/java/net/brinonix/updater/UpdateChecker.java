/*
 * Fetches the first line from an update address, either a system property or SpigotMC's legacy
 * endpoint followed by the resource id, and reports an update whenever that line differs from the
 * plugin's version.
 */
package net.brinonix.updater;

import java.net.URL;
import java.util.Scanner;

import org.bukkit.plugin.java.JavaPlugin;

public class UpdateChecker {
	
	private JavaPlugin plugin;
	private String url;
	
	public UpdateChecker(JavaPlugin plugin, int resourceId) {
		this.plugin = plugin;
		this.url = System.getProperty("blockcmds.update-url", "https://api.spigotmc.org/legacy/update.php?resource=") + resourceId;
	}
	
	public boolean checkForUpdates() throws Exception {
		try (Scanner reader = new Scanner(new URL(url).openStream())) {
			return !reader.nextLine().equals(plugin.getDescription().getVersion());
		}
	}
}
