// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.nio.file.*;
import java.util.concurrent.Callable;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin, CommandExecutor {

	public Path configFile;
	private FileConfiguration config;

	/**
	 * Abstract here; Bukkit's has an empty body.
	 */
	public abstract void onEnable();

	public PluginCommand getCommand(String name) {
		return Bukkit.commands.get(name);
	}

	public void saveDefaultConfig() {
		if (!Files.exists(configFile))
			io(() -> Files.copy(getClass().getResourceAsStream("/config.yml"),
					Files.createDirectories(configFile.getParent()).resolve(
							"config.yml")));
	}

	public FileConfiguration getConfig() {
		if (config == null)
			config = new FileConfiguration(io(() -> new Yaml().load(new String(
					Files.readAllBytes(configFile), "UTF-8"))));
		return config;
	}

	public void saveConfig() {
		io(() -> Files.write(configFile, new Yaml().dump(config.root)
				.getBytes("UTF-8")));
	}

	private static <T> T io(Callable<T> work) {
		try {
			return work.call();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
