/*
 * Click menu over one inventory: setOption labels an item and marks its slot, open shows the
 * inventory, and the click listener cancels every click in it and, for a marked slot, passes an
 * OptionClickEvent to the handler, whose flags then decide whether the menu closes and stops
 * listening.
 */
package com.valvivo.LOBBY.Util;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class IconMenu implements Listener {

	private OptionClickEventHandler handler;
	private Inventory inventory;
	private boolean[] options;

	public IconMenu(String title, int size, OptionClickEventHandler handler,
			Plugin plugin, boolean register) {
		this.handler = handler;
		inventory = Bukkit.createInventory(null, size, title);
		options = new boolean[size];
		// With register false, clicks reach this menu only if it is registered elsewhere.
		if (register)
			Bukkit.getPluginManager().registerEvents(this, plugin);
	}

	public void setOption(int slot, ItemStack icon, String name,
			String description) {
		ItemMeta meta = icon.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList(description));
		icon.setItemMeta(meta);
		inventory.setItem(slot, icon);
		// The slot must be below size, or this index throws.
		options[slot] = true;
	}

	public void open(Player player) {
		player.openInventory(inventory);
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		// Every registered menu sees every click, so each ignores other inventories.
		if (!inventory.equals(event.getInventory()))
			return;
		event.setCancelled(true);
		int slot = event.getRawSlot();
		// Raw slots from size up fall in the player's own inventory, and clicks outside the window
		// give negative values.
		if (slot < 0 || slot >= options.length || !options[slot])
			return;
		Player player = (Player) event.getWhoClicked();
		OptionClickEvent click = new OptionClickEvent(player, slot);
		handler.onOptionClick(click);
		// The handler may change these flags; by default the menu closes and stays registered.
		if (click.willClose)
			player.closeInventory();
		if (click.willDestroy)
			HandlerList.unregisterAll(this);
	}

	public interface OptionClickEventHandler {
		void onOptionClick(OptionClickEvent event);
	}

	public static class OptionClickEvent {

		private Player player;
		private int position;
		private boolean willClose = true, willDestroy = false;

		public OptionClickEvent(Player player, int position) {
			this.player = player;
			this.position = position;
		}

		public Player getPlayer() {
			return player;
		}

		public int getPosition() {
			return position;
		}

		public void setWillClose(boolean willClose) {
			this.willClose = willClose;
		}

		public void setWillDestroy(boolean willDestroy) {
			this.willDestroy = willDestroy;
		}
	}

}
