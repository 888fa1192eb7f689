/*
 * Sets up joining players, clears a leaving player's cooldown entry, and builds a 54-slot settings
 * menu bound to the player's LobbyPlayer state. Each of five options uses a pair of slots: an
 * icon, plus a dye switch nine slots below it in the next row. Clicking either slot flips that
 * flag if the player has the matching permission. After any click, a fresh menu is built from the
 * updated state and opened, so updateInvSettings always draws the current flags. All menu text
 * comes from config keys.
 */
package com.valvivo.LOBBY.Controller;

import com.valvivo.LOBBY.LobbyMain;
import com.valvivo.LOBBY.Util.IconMenu;
import com.valvivo.LOBBY.Util.ItemUtils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LobbyController {

	/**
	 * Removes the player's name from the shared cooldown collection so no entry is left behind
	 * once they are gone.
	 */
	public static void onQuit(Player player) {

		if (LobbyMain.cooldown.containsKey(player.getName()))
			LobbyMain.cooldown.remove(player.getName());
	}

	@SuppressWarnings("deprecation")
	public static void onJoin(Player player) {

		player.setGameMode(GameMode.ADVENTURE);
		// Integer.MAX_VALUE ticks makes the effect last for the whole session, and amplifier 0
		// means level I.
		player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,
				Integer.MAX_VALUE, 0));
		player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION,
				Integer.MAX_VALUE, 0));
		// Bukkit's default walk speed is 0.2, so 0.3 is half again as fast, on top of the Speed
		// effect.
		player.setWalkSpeed(0.3F);

	}

	public static IconMenu getInvSettings(final Player player) {
		// Returns the cached LobbyPlayer, or registers a new one. The click handler below captures
		// this same object, so toggles persist across menu rebuilds.
		final LobbyPlayer lobbyPlayer = LobbyPlayer.getJugador(player);
		IconMenu invSettings = new IconMenu("Opciones", 54,
				new IconMenu.OptionClickEventHandler() {
					@Override
					public void onOptionClick(IconMenu.OptionClickEvent event) {
						// Icon slots are 10, 12, 14, 16 and 29, and each switch sits at icon + 9
						// (for example, 10 + 9 = 19). Either slot of a pair toggles the same flag.
						switch (event.getPosition()) {
						case 10:
						case 19:
							if (player.hasPermission("lobby.playersvisibility")) {
								lobbyPlayer
										.setPlayersVisible(!lobbyPlayer
												.isPlayersVisible());
								// The new state is applied at once to every player online at the
								// time of the click. This includes the clicker, since the loop
								// does not skip them.
								if (lobbyPlayer.isPlayersVisible()) {
									for (Player p : Bukkit.getOnlinePlayers()) {
										event.getPlayer().showPlayer(p);
									}
								}

								else {
									for (Player p : Bukkit.getOnlinePlayers()) {
										event.getPlayer().hidePlayer(p);
									}
								}
							} else {
								player.sendMessage(ChatColor
										.translateAlternateColorCodes(
												'$',
												LobbyMain.config
														.getString("no-permissions")));
							}
							break;
						case 12:
						case 21:
							if (player.hasPermission("lobby.chat")) {
								// Only the stored flag changes here. Nothing in this method
								// applies chat, stacking, double jump or flight to the player.
								lobbyPlayer.setChat(!lobbyPlayer.isChat());
							} else {
								player.sendMessage(ChatColor
										.translateAlternateColorCodes(
												'$',
												LobbyMain.config
														.getString("no-permissions")));
							}
							break;
						case 14:
						case 23:
							if (player.hasPermission("lobby.stacker")) {
								lobbyPlayer.setStacker(!lobbyPlayer
										.isStacker());
							} else {
								player.sendMessage(ChatColor
										.translateAlternateColorCodes(
												'$',
												LobbyMain.config
														.getString("no-permissions")));
							}
							break;
						case 16:
						case 25:
							if (player.hasPermission("lobby.doublejump")) {
								lobbyPlayer.setDoubleSalto(!lobbyPlayer
										.isDoubleSalto());
							} else {
								player.sendMessage(ChatColor
										.translateAlternateColorCodes(
												'$',
												LobbyMain.config
														.getString("no-permissions")));
							}
							break;
						case 29:
						case 38:
							if (player.hasPermission("lobby.fly")) {
								lobbyPlayer.setFly(!lobbyPlayer.isFly());
							} else {
								player.sendMessage(ChatColor
										.translateAlternateColorCodes(
												'$',
												LobbyMain.config
														.getString("no-permissions")));
							}
							break;

						}

						// Rebuild the menu so the toggled state is shown
						event.setWillClose(false);
						event.setWillDestroy(true);
						// Runs for every click, including slots outside the switch cases. The
						// rebuilt menu reads the flags just flipped because getJugador returns the
						// same cached LobbyPlayer.
						LobbyController.getInvSettings(event.getPlayer()).open(
								event.getPlayer());
					}
				}, LobbyMain.getInstance(), true);

		updateInvSettings(invSettings, lobbyPlayer);

		return invSettings;

	}

	/**
	 * Reads a config string and turns '$' plus a colour code into a chat colour. For example,
	 * "$aOn" becomes green "On".
	 */
	public static String getMsg(String name) {
		return ChatColor.translateAlternateColorCodes('$',
				LobbyMain.config.getString(name));
	}

	/**
	 * The deprecation warning comes from the data-value ItemStack constructor used for the dye
	 * items.
	 */
	@SuppressWarnings("deprecation")
	private static void updateInvSettings(IconMenu invSettings,
			LobbyPlayer lobbyPlayer) {

		// In each block, the icon's name switches between the "name-allow" and "name-disable"
		// keys. The switch below it is lime dye (data 10) with the activate text when on, and gray
		// dye (data 8) with the deactivate text when off.
		if (lobbyPlayer.isPlayersVisible()) {
			invSettings.setOption(
					10,
					new ItemStack(Material.WATCH),
					getMsg("visible-players-menu.name-allow"),
					getMsg("visible-players-menu.description"));
			invSettings
					.setOption(19, new ItemStack(Material.INK_SACK, 1, (short) 10),
							getMsg("activate-option.name"),
							getMsg("activate-option.description"));
		} else {
			invSettings.setOption(
					10,
					new ItemStack(Material.WATCH),
					getMsg("visible-players-menu.name-disable"),
					getMsg("visible-players-menu.description"));
			invSettings
					.setOption(19, new ItemStack(Material.INK_SACK, 1, (short) 8),
							getMsg("deactivate-option.name"),
							getMsg("deactivate-option.description"));
		}

		if (lobbyPlayer.isChat()) {
			invSettings.setOption(12, new ItemStack(Material.PAPER),
					getMsg("chat-menu.name-allow"),
					getMsg("chat-menu.description"));
			invSettings.setOption(21,
					new ItemStack(Material.INK_SACK, 1, (short) 10),
					getMsg("activate-option.name"),
					getMsg("activate-option.description"));
		} else {
			invSettings.setOption(12, new ItemStack(Material.PAPER),
					getMsg("chat-menu.name-disable"),
					getMsg("chat-menu.description"));
			invSettings.setOption(21,
					new ItemStack(Material.INK_SACK, 1, (short) 8),
					getMsg("deactivate-option.name"),
					getMsg("deactivate-option.description"));
		}

		if (lobbyPlayer.isStacker()) {
			invSettings.setOption(
					14,
					new ItemStack(Material.SADDLE),
					getMsg("stack-player-menu.name-allow"),
					getMsg("stack-player-menu.description"));
			invSettings
					.setOption(23, new ItemStack(Material.INK_SACK, 1, (short) 10),
							getMsg("activate-option.name"),
							getMsg("activate-option.description"));
		} else {
			invSettings.setOption(
					14,
					new ItemStack(Material.SADDLE),
					getMsg("stack-player-menu.name-disable"),
					getMsg("stack-player-menu.description"));
			invSettings.setOption(23,
					new ItemStack(Material.INK_SACK, 1, (short) 8),
					getMsg("deactivate-option.name"),
					getMsg("deactivate-option.description"));
		}

		if (lobbyPlayer.isDoubleSalto()) {
			invSettings.setOption(
					16,
					new ItemUtils(Material.DIAMOND_BOOTS, 1),
					getMsg("double-jump-menu.name-allow"),
					getMsg("double-jump-menu.description"));
			invSettings
					.setOption(25, new ItemStack(Material.INK_SACK, 1, (short) 10),
							getMsg("activate-option.name"),
							getMsg("activate-option.description"));
		} else {
			invSettings.setOption(
					16,
					new ItemUtils(Material.DIAMOND_BOOTS, 1),
					getMsg("double-jump-menu.name-disable"),
					getMsg("double-jump-menu.description"));
			invSettings.setOption(25,
					new ItemStack(Material.INK_SACK, 1, (short) 8),
					getMsg("deactivate-option.name"),
					getMsg("deactivate-option.description"));
		}

		if (lobbyPlayer.isFly()) {
			invSettings.setOption(29, new ItemUtils(Material.FEATHER, 1),
					getMsg("fly-menu.name-allow"),
					getMsg("fly-menu.description"));
			invSettings
					.setOption(38, new ItemStack(Material.INK_SACK, 1, (short) 10),
							getMsg("activate-option.name"),
							getMsg("activate-option.description"));
		} else {
			invSettings.setOption(29, new ItemUtils(Material.FEATHER, 1),
					getMsg("fly-menu.name-disable"),
					getMsg("fly-menu.description"));
			invSettings.setOption(38,
					new ItemStack(Material.INK_SACK, 1, (short) 8),
					getMsg("deactivate-option.name"),
					getMsg("deactivate-option.description"));
		}

	}

}
