// Bukkit stand-in.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
	public final List<String> received = new ArrayList<>();
	public final String name;
	public boolean op;

	public CommandSender(String name) { this.name = name; }
	public boolean isOp() { return op; }
	/**
	 * Grants every permission exactly when op, unlike Bukkit.
	 */
	public boolean hasPermission(String permission) { return op; }

	public void sendMessage(String message) {
		received.add(message);
		System.out.println("[" + name + "] " + message);
	}
}
