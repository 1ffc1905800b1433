// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	final FileConfiguration description = new FileConfiguration(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	final Path file = Paths.get("plugins", getDescription().getString("name"), "config.yml");
	FileConfiguration config;

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public Server getServer() { return Bukkit.server; }
	public FileConfiguration getDescription() { return description; }

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		try {
			config = new FileConfiguration(Files.exists(file) ? new ByteArrayInputStream(Files.readAllBytes(file)) : getClass().getResourceAsStream("/config.yml"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Writes the loaded config re-dumped as YAML, not the bundled file's text as Bukkit copies it.
	 */
	public void saveDefaultConfig() {
		if (!Files.exists(file)) {
			saveConfig();
		}
	}

	public void saveConfig() {
		try {
			Files.write(Files.createDirectories(file.getParent()).resolve("config.yml"), getConfig().toString().getBytes("UTF-8"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
