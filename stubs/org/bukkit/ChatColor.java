// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only GREEN exists here, unlike Bukkit's full set.
	 */
	GREEN;

	public String toString() {
		return "\u00a7a";
	}

	public static String translateAlternateColorCodes(char alt, String text) {
		return text.replaceAll("(?i)\\Q" + alt + "\\E([0-9a-fk-or])", "\u00a7$1");
	}
}
