// Minecraft server stand-in, its own plugin manager.
package org.bukkit;

import com.comphenix.protocol.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server extends PluginManager {
	final CommandSender console = new CommandSender("CONSOLE");
	final Map<String, Player> players = new HashMap<>();
	/**
	 * Loads the class named as main in plugin.yml; plugins passed by name are listed but never
	 * loaded.
	 */
	final JavaPlugin plugin = (JavaPlugin) Class.forName(new JavaPlugin().getDescription().getString("main")).newInstance();

	public Server(String... others) throws Exception {
		super(others);
		Bukkit.server = this;
		ProtocolLibrary.manager = new ProtocolManager();
		console.op = true;
		plugins.put(plugin.getDescription().getString("name"), plugin);
		try {
			plugin.onEnable();
		} catch (RuntimeException e) {
			console.sendMessage(e.getMessage());
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(args);
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
			server.line(in.nextLine());
		}
	}

	public PluginManager getPluginManager() { return this; }
	public Player player(String name) { return players.computeIfAbsent(name, Player::new); }

	public void line(String line) throws Exception {
		String[] typed = line.split(": /", 2);
		if (line.startsWith("op ")) {
			player(line.substring(3)).op = true;
		} else if (line.startsWith("tab ")) {
			ProtocolLibrary.getProtocolManager().sendServerPacket(player(line.substring(4)), PacketType.Play.Server.TAB_COMPLETE);
		} else if (typed.length > 1) {
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player(typed[0]), "/" + typed[1]);
			callEvent(event);
			if (!event.cancelled) {
				command(event.getPlayer(), typed[1]);
			}
		} else {
			command(console, line);
		}
	}

	/**
	 * Only commands listed in plugin.yml exist here; any other gives Unknown command.
	 */
	private void command(CommandSender sender, String text) {
		String[] words = text.split(" ");
		String usage = plugin.getDescription().getString("commands." + words[0] + ".usage");
		if (usage == null) {
			sender.sendMessage("Unknown command");
		} else if (!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(usage);
		}
	}
}
