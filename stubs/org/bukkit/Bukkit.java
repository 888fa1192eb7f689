// Bukkit stand-in, and the host that runs the plugin.
package org.bukkit;

import java.lang.reflect.Method;
import java.nio.file.Paths;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	static Map<String, OnlinePlayer> players = new LinkedHashMap<>();
	public static Map<String, PluginCommand> commands = new HashMap<>();

	public static Collection<? extends Player> getOnlinePlayers() {
		return players.values();
	}

	public static PluginManager getPluginManager() {
		// The plugin argument is ignored and the listener just joins one global list; Bukkit
		// registers its handlers under that plugin.
		return (listener, plugin) -> HandlerList.listeners.add(listener);
	}

	public static Inventory createInventory(InventoryHolder owner, int size,
			String title) {
		// The owner is dropped; Bukkit keeps it as the holder.
		return new Chest(title, size);
	}

	/**
	 * Bukkit has no such entry point; this one loads plugin.yml and replays standard-input lines.
	 */
	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Bukkit.class
				.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main"))
				.newInstance();
		plugin.configFile = Paths.get("plugins", (String) yml.get("name"),
				"config.yml");
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet())
			commands.put((String) name, new PluginCommand(plugin));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
			run(in.nextLine());
	}

	static void run(String line) throws Exception {
		String[] w = line.split(" ");
		OnlinePlayer player = players.get(w[0]);
		if (w[0].equals("join")) {
			players.put(w[1], player = new OnlinePlayer(w[1], Arrays
					.asList(w).subList(2, w.length)));
			call(new PlayerJoinEvent(player));
		} else if (w[0].equals("quit"))
			call(new PlayerQuitEvent(players.remove(w[1])));
		else if (line.contains("/")) {
			String[] c = line.substring(line.indexOf('/') + 1).split(" ");
			PluginCommand command = commands.get(c[0]);
			command.executor.onCommand(w[0].startsWith("/") ? (CommandSender)
					System.out::println : player, command, c[0],
					Arrays.copyOfRange(c, 1, c.length));
		} else if (w[1].equals("at"))
			player.location = new Location(() -> w[2], Double.parseDouble(w[3]),
					Double.parseDouble(w[4]), Double.parseDouble(w[5]));
		else if (w[1].equals("click"))
			call(new InventoryClickEvent(player.open, player,
					Integer.parseInt(w[2])));
	}

	static void call(Object event) throws Exception {
		// Handlers run in registration order with no priorities, unlike Bukkit's EventPriority
		// ordering.
		for (Listener listener : new ArrayList<>(HandlerList.listeners))
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class)
						&& method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
	}

	static class Chest implements Inventory {
		final String title;
		final ItemStack[] items;

		Chest(String title, int size) {
			this.title = title;
			items = new ItemStack[size];
		}

		public void setItem(int slot, ItemStack item) {
			items[slot] = item;
		}
	}

	static class OnlinePlayer implements Player {
		final String name;
		final List<String> permissions;
		Location location = new Location(() -> "world", 0, 64, 0);
		Chest open;

		OnlinePlayer(String name, List<String> permissions) {
			this.name = name;
			this.permissions = permissions;
		}

		public String getName() {
			return name;
		}

		public boolean hasPermission(String permission) {
			return permissions.contains(permission);
		}

		public Location getLocation() {
			return location;
		}

		public InventoryView openInventory(Inventory inventory) {
			open = (Chest) inventory;
			System.out.println(name + " sees: " + open.title);
			for (int i = 0; i < open.items.length; i++)
				if (open.items[i] != null)
					System.out.println(" " + i + " " + open.items[i]);
			return new InventoryView();
		}

		public void closeInventory() {
			open = null;
		}
	}
}
