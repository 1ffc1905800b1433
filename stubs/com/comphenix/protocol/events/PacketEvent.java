// ProtocolLib stand-in.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;
import org.bukkit.entity.Player;

public class PacketEvent {
	final PacketType type;
	final Player player;
	public boolean cancelled;

	public PacketEvent(PacketType type, Player player) {
		this.type = type;
		this.player = player;
	}

	public PacketType getPacketType() { return type; }
	public Player getPlayer() { return player; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
