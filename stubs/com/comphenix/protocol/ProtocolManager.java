// ProtocolLib stand-in.
package com.comphenix.protocol;

import com.comphenix.protocol.events.*;
import java.util.*;
import org.bukkit.entity.Player;

public class ProtocolManager {
	final List<PacketAdapter> listeners = new ArrayList<>();

	public void addPacketListener(PacketAdapter listener) { listeners.add(listener); }

	/**
	 * Delivers the packet as a chat line, unlike ProtocolLib.
	 */
	public void sendServerPacket(Player player, PacketType type) {
		PacketEvent event = new PacketEvent(type, player);
		listeners.forEach(listener -> listener.onPacketSending(event));
		if (!event.cancelled) {
			player.sendMessage("packet: " + type);
		}
	}
}
