// ProtocolLib stand-in.
package com.comphenix.protocol;

public class ProtocolLibrary {
	public static ProtocolManager manager;

	/**
	 * Stays null until manager is assigned.
	 */
	public static ProtocolManager getProtocolManager() { return manager; }
}
