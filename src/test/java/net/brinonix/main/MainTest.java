/*
 * Drives the plugin end to end on a stub server: each test starts a server with chosen companion
 * plugins, feeds it typed lines and checks the messages collected by the console or by Steve. The
 * server field is shared, so steve starts a default server only if none was started yet, and start
 * replaces it.
 */
package net.brinonix.main;

import static org.junit.Assert.*;

import java.nio.file.*;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	
	private final Path config = Paths.get("plugins/BlockCmds/config.yml");
	private final Path updates = Paths.get("stubs/updates");
	private Server server;
	
	// gives what the console got
	private String start(Path site, String... plugins) throws Exception {
		// UpdateChecker reads this property when constructed and appends the resource id, so it
		// must be set before the server starts.
		System.setProperty("blockcmds.update-url", site.toUri().toString());
		// With no saved file, JavaPlugin.reloadConfig falls back to the bundled config.yml.
		Files.deleteIfExists(config);
		server = new Server(plugins);
		return Bukkit.getConsoleSender().received.toString();
	}
	
	// gives what Steve got, on a server with both plugins
	private String steve(String... lines) throws Exception {
		if (server == null) {
			start(updates, "PlaceholderAPI", "ProtocolLib");
		}
		for (String line : lines) {
			server.line(line);
		}
		return server.player("Steve").received.toString();
	}
	
	@Test
	public void blocksListedCommands() throws Exception {
		assertTrue(steve("Steve: /Pl", "Steve: /plugins").matches("\\[§c✘ §7Steve, .* ⭑▉, title: §c✘ .* ⭑, effect: BLINDNESS 500 500, effect: SLOW 200 200, Unknown command]"));
	}
	
	@Test
	public void cmdHelpsAndReloads() throws Exception {
		steve("Steve: /cmd reload", "cmd", "cmd help");
		// Both replace calls work on the saved YAML text and change every match: blocked lists
		// starting with pl now start with spawn, and each "t: {Enable: true" becomes false.
		Files.write(config, new String(Files.readAllBytes(config)).replace("[pl", "[spawn").replace("t: {Enable: true", "t: {Enable: false").getBytes());
		assertTrue(steve("cmd reload", "Steve: /spawn").matches("\\[§cNo Tienes Permisos, .*⭑]"));
		assertTrue(Bukkit.getConsoleSender().received.toString().matches(".*Utiliza /cmd help.*Informacion.*Recargado.*"));
	}
	
	@Test
	public void tabReachesOnlyOps() throws Exception {
		// Steve gets the packet only after being made op, so the first tab must have been
		// cancelled.
		assertEquals("[packet: TAB_COMPLETE]", steve("tab Steve", "op Steve", "tab Steve"));
	}
	
	@Test
	public void checksForUpdates() throws Exception {
		Path site = Files.createTempDirectory("site");
		// With an empty folder the update file is missing, the check fails and the plugin is
		// removed from the manager.
		assertTrue(start(site, "PlaceholderAPI", "ProtocolLib").contains("Could not proceed"));
		assertNull(Bukkit.getPluginManager().getPlugin("BlockCmds"));
		Files.write(site.resolve("72253"), "1.0".getBytes());
		assertTrue(start(site, "PlaceholderAPI", "ProtocolLib").contains("No Updates"));
		assertTrue(start(updates, "PlaceholderAPI", "ProtocolLib").contains("New Update"));
	}
	
	@Test
	public void namesMissingPlugin() throws Exception {
		assertTrue(start(updates, "ProtocolLib").contains("Could not find PlaceholderAPI"));
		assertTrue(start(updates, "PlaceholderAPI").contains("Could not find ProtocolLib"));
	}
}
