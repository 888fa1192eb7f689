/*
 * Stores the issuing player's world name and x, y, z position under the "spawn" config keys and
 * saves the config, but only for players with "lobby.setspawn". Other players and the console get
 * a configured message instead, using '$' as the colour-code prefix.
 */
package com.valvivo.LOBBY.Commands;

import com.valvivo.LOBBY.LobbyMain;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetSpawn implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		if (sender instanceof Player) {
			Player player = (Player) sender;

			if (player.hasPermission("lobby.setspawn")) {

				Location loc = player.getLocation();

				// Only position is recorded; the player's yaw and pitch are not stored.
				LobbyMain.config.set("spawn.world", loc.getWorld().getName());
				LobbyMain.config.set("spawn.x", loc.getX());
				LobbyMain.config.set("spawn.y", loc.getY());
				LobbyMain.config.set("spawn.z", loc.getZ());
				LobbyMain.getInstance().saveConfig();
				player.sendMessage(ChatColor.GREEN
						+ "Spawn set.");
				return false;
			}

			else {
				player.sendMessage(ChatColor.translateAlternateColorCodes(
						'$', LobbyMain.config.getString("no-permissions")));
				return true;
			}
		} else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes(
					'$', LobbyMain.config.getString("no-console-command")));
		}
		return true;
	}

}
