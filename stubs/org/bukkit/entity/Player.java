// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;
import org.bukkit.potion.PotionEffect;

public interface Player extends HumanEntity, CommandSender {
	String getName();

	boolean hasPermission(String permission);

	Location getLocation();

	InventoryView openInventory(Inventory inventory);

	void closeInventory();

	/**
	 * Each default just prints a line, where Bukkit's server acts on the player.
	 */
	default void sendMessage(String message) {
		System.out.println(getName() + " reads: " + message);
	}

	default void setGameMode(GameMode mode) {
		System.out.println(getName() + " game mode: " + mode);
	}

	default boolean addPotionEffect(PotionEffect effect) {
		System.out.println(getName() + " effect: " + effect);
		return true;
	}

	default void setWalkSpeed(float speed) {
		System.out.println(getName() + " walk speed: " + speed);
	}

	default void showPlayer(Player player) {
		System.out.println(getName() + " shows " + player.getName());
	}

	default void hidePlayer(Player player) {
		System.out.println(getName() + " hides " + player.getName());
	}
}
