// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final String kind;
	private Meta meta = new Meta();

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		// Amount ignored; Bukkit keeps it.
		kind = type + " " + damage;
	}

	public ItemMeta getItemMeta() {
		// Live meta, not Bukkit's copy.
		return meta;
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = (Meta) meta;
		return true;
	}

	public String toString() {
		return kind + " " + meta.name + " " + meta.lore;
	}

	static class Meta implements ItemMeta {
		String name;
		List<String> lore;

		public void setDisplayName(String name) {
			this.name = name;
		}

		public void setLore(List<String> lore) {
			this.lore = lore;
		}
	}
}
