// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Player(String name) { super(name); }
	/**
	 * Records the title as a chat line.
	 */
	public void sendTitle(String title, String subtitle) { sendMessage("title: " + title + " / " + subtitle); }
	public void addPotionEffect(String effect) { sendMessage("effect: " + effect); }
}
