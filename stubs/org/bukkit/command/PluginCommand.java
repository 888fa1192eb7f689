// Bukkit stand-in.
package org.bukkit.command;

public class PluginCommand extends Command {

	public CommandExecutor executor;

	/**
	 * Bukkit's constructor takes a name and owning plugin instead.
	 */
	public PluginCommand(CommandExecutor executor) {
		this.executor = executor;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
