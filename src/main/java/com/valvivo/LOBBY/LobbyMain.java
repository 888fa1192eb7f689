/*
 * Plugin entry point: onEnable keeps the singleton, writes the bundled config if absent, caches it
 * in config, binds setspawn to its own executor and registers this class, which hands join and
 * quit events to LobbyController. Any other declared command reaches onCommand, which opens a
 * settings menu for players and refuses the console.
 */
package com.valvivo.LOBBY;

import java.util.HashMap;

import com.valvivo.LOBBY.Commands.SetSpawn;
import com.valvivo.LOBBY.Controller.LobbyController;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class LobbyMain extends JavaPlugin implements Listener {

	/**
	 * Null until onEnable runs.
	 */
	public static FileConfiguration config;
	public static HashMap<String, Long> cooldown = new HashMap<String, Long>();

	private static LobbyMain instance;

	public static LobbyMain getInstance() {
		return instance;
	}

	@Override
	public void onEnable() {
		instance = this;
		// Must come before getConfig so a first start has a file to load.
		saveDefaultConfig();
		config = getConfig();
		getCommand("setspawn").setExecutor(new SetSpawn());
		Bukkit.getPluginManager().registerEvents(this, this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			LobbyController.getInvSettings(player).open(player);
		} else {
			sender.sendMessage(LobbyController.getMsg("no-console-command"));
		}
		return true;
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		LobbyController.onJoin(event.getPlayer());
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent event) {
		LobbyController.onQuit(event.getPlayer());
	}

}
