// Bukkit stand-in.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
	public static Server server;

	/**
	 * Returns the server itself, not server.getPluginManager() as Bukkit does.
	 */
	public static PluginManager getPluginManager() { return server; }
	public static CommandSender getConsoleSender() { return server.console; }
}
