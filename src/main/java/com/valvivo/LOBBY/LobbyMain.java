package com.valvivo.LOBBY;

import java.util.HashMap;

import com.valvivo.LOBBY.Commands.SetSpawn;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class LobbyMain extends JavaPlugin {

	public static FileConfiguration config;
	public static HashMap<String, Long> cooldown = new HashMap<String, Long>();

	private static LobbyMain instance;

	public static LobbyMain getInstance() {
		return instance;
	}

	@Override
	public void onEnable() {
		instance = this;
		saveDefaultConfig();
		config = getConfig();
		getCommand("setspawn").setExecutor(new SetSpawn());
	}

}
