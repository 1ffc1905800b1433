// ProtocolLib stand-in.
package com.comphenix.protocol;

public enum PacketType {
	TAB_COMPLETE;

	public interface Play {
		interface Server {
			PacketType TAB_COMPLETE = PacketType.TAB_COMPLETE;
		}
	}
}
