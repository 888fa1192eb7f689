// Bukkit stand-in.
package org.bukkit;

public enum Material {
	/**
	 * Far fewer constants than Bukkit's Material.
	 */
	WATCH, INK_SACK, PAPER, SADDLE, DIAMOND_BOOTS, FEATHER
}
