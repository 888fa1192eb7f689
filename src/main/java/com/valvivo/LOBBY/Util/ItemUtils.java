/*
 * Item stack of a given material and amount, with damage fixed at zero.
 */
package com.valvivo.LOBBY.Util;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class ItemUtils extends ItemStack {

	public ItemUtils(Material material, int amount) {
		super(material, amount, (short) 0);
	}

}
