// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent {

	private final Inventory inventory;
	private final HumanEntity who;
	private final int slot;

	public InventoryClickEvent(Inventory inventory, HumanEntity who, int slot) {
		this.inventory = inventory;
		this.who = who;
		this.slot = slot;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public HumanEntity getWhoClicked() {
		return who;
	}

	public int getRawSlot() {
		return slot;
	}

	/**
	 * Empty here; Bukkit records the cancellation.
	 */
	public void setCancelled(boolean cancel) {
	}
}
