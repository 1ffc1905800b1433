// ProtocolLib stand-in.
package com.comphenix.protocol.events;

public abstract class PacketAdapter {
	/**
	 * Ignores its arguments; ProtocolLib filters packets by these types.
	 */
	public PacketAdapter(Object plugin, ListenerPriority priority, Object... types) {
	}

	public void onPacketSending(PacketEvent event) {
	}
}
