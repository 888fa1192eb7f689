// Bukkit stand-in.
package org.bukkit.inventory;

public interface Inventory {
	/**
	 * Only setItem here; Bukkit's Inventory has many more.
	 */
	void setItem(int slot, ItemStack item);
}
