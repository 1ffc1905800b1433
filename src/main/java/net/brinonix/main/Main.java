/*
 * Plugin entry point: on enable it reads the blocked-command list, checks for updates and writes
 * the default configuration. It then requires PlaceholderAPI and ProtocolLib, registering the
 * command listener and a packet listener that cancels tab-completion replies to non-op players. It
 * also serves /cmd for help and reload.
 */
package net.brinonix.main;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;

import java.io.IOException;

import net.brinonix.listeners.CommandListener;
import net.brinonix.listeners.ListCommands;
import net.brinonix.updater.UpdateChecker;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener  {

	private ProtocolManager protocolManager;
	/**
	 * Order matters: if UpdaterChecker disables the plugin, the later steps still run in this
	 * call. A missing PlaceholderAPI throws before ProtocolLib is checked, so neither listener
	 * gets registered.
	 */
	public void onEnable() {
		
		generateCommandBlacklist();
		UpdaterChecker();
		
		saveDefaultConfig();
		PlaceholderChecker();
		CheckerProtocol();
		
	}
	public void registerEvents() {
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new CommandListener(this), this);
	}
	/**
	 * Catches the IOException declared by ListCommands; on failure only a console line is printed
	 * and enabling continues.
	 */
	public void generateCommandBlacklist() {
		ListCommands listCommands = new ListCommands(this);
		try {
			listCommands.generateCommandBlacklist();
		} catch(IOException e) {
			System.out.println("Plugin Activado");
		}
	}
	/**
	 * Without blockcmds.reload the sender is refused, and with no arguments a usage hint is shown.
	 * Any first argument other than reload or help returns false, so Bukkit shows the command's
	 * usage.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {
		if (cmd.getName().equalsIgnoreCase("cmd")) {
            if (!sender.hasPermission("blockcmds.reload")) {
            	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cNo Tienes Permisos"));
                return true;
            }
            if (args.length == 0) {
            	sender.sendMessage("§8[§eBlock§6Cmds§8] §cUtiliza /cmd help Para Ver los Comandos");
                return true;
            }
            if (args[0].equalsIgnoreCase("reload")) {
            	sender.sendMessage("§8[§eBlock§6Cmds§8] §aPlugin Recargado Correctamente");
            	// This rereads the file and writes it back, and the listener picks up the new list
            	// on its next command.
            	reloadConfig();
            	saveConfig();
            	return true;
            }
            if(args[0].equalsIgnoreCase("help")) {
            	 sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "        &8===[ &eBlock&6Cmds &8]===&r "));
                 sender.sendMessage(ChatColor.translateAlternateColorCodes('&', " &eInformacion&8:"));
                 sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8> &7/cmd reload &8| &7Recarga el Plugin"));
                 sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8> &7/cmd help &8| &7Informacion Sobre el Plugin"));
                 sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&r")); 
                 return true;
            }
		} else {
        	sender.sendMessage("§8[§eBlock§6Cmds§8] §cUtiliza /cmd help Para Ver los Comandos");
		}
        return false;
    }
	
	/**
	 * Any exception while creating or running the UpdateChecker logs a red console line and
	 * disables this plugin.
	 */
	public void UpdaterChecker() {
		try {
			Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "Checking for updates...");
			UpdateChecker updater = new UpdateChecker(this, 72253);

            if (updater.checkForUpdates()) {
                Bukkit.getConsoleSender().sendMessage("§8[§eBlockCmds§8] §aNew Update §7https://www.spigotmc.org/resources/blockcmds-v1-0-1-8.72253/");
            } else {
            	Bukkit.getConsoleSender().sendMessage("§8[§eBlockCmds§8] §cNo Updates thanks for Download");
            }
		} catch (Exception e){
			Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "Could not proceed update-checking, plugin disabled!");
            Bukkit.getPluginManager().disablePlugin(this);
		}
	}
	
	/**
	 * The throw propagates out of onEnable, so CheckerProtocol is never reached.
	 */
	public void PlaceholderChecker() {
		if(Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
			registerEvents();
			Bukkit.getPluginManager().registerEvents(this, this);
		} else {
			throw new RuntimeException("Could not find PlaceholderAPI!! Plugin can not work without it!");
		}
		
	}
	/**
	 * Because this check precedes AntiTab, the else branch inside AntiTab is not reached from
	 * here.
	 */
	public void CheckerProtocol() {
    	if(Bukkit.getPluginManager().getPlugin("ProtocolLib") != null) {
    		AntiTab();
    		Bukkit.getPluginManager().registerEvents(this, this);
    	} else {	
    		throw new RuntimeException("Could not find ProtocolLib!! Plugin can not work without it!"); 
    	}
    }
	
	// Hides tab completion results from players who are not op
	public void AntiTab() {
		if(Bukkit.getPluginManager().getPlugin("ProtocolLib") != null) {
			protocolManager = ProtocolLibrary.getProtocolManager();
			// The adapter subscribes only to server TAB_COMPLETE packets, so the type check below
			// always passes. Cancelling keeps the packet from being sent.
			protocolManager.addPacketListener(new PacketAdapter(this, ListenerPriority.NORMAL, PacketType.Play.Server.TAB_COMPLETE) {
				public void onPacketSending(PacketEvent event) {
					if (event.getPacketType() == PacketType.Play.Server.TAB_COMPLETE) {
						if(!event.getPlayer().isOp()) {
							event.setCancelled(true);
						}
					}
				}
			});
		} else {
			Bukkit.getConsoleSender().sendMessage("§8[§eBlockCmds§8] §cYou Need ProtocolLib for AntiTab");
		}
	}
}
