// ProtocolLib stand-in.
package com.comphenix.protocol;

public class ProtocolLibrary {
	static final ProtocolManager manager = new ProtocolManager();

	public static ProtocolManager getProtocolManager() { return manager; }
}
