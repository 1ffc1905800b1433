// Bukkit stand-in.
package org.bukkit.potion;

public class Potion {
	public static Potion getBrewer() { return new Potion(); }
	/**
	 * Returns text, not a PotionEffect as in Bukkit.
	 */
	public String createEffect(PotionEffectType type, int duration, int amplifier) { return type + " " + duration + " " + amplifier; }
}
