/*
 * Holds one player's lobby toggles and keeps every instance in a static registry keyed by
 * lowercased name. Both constructors register the new object, so getJugador returns the existing
 * entry or creates and registers one. Looking up "Steve" and "steve" gives the same object. By
 * default, other players are visible and chat is on, while double jump, fly and stacker are off.
 */
package com.valvivo.LOBBY.Controller;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class LobbyPlayer {

	/**
	 * Public and replaceable through setJugadores. Code holding the old map reference keeps seeing
	 * the old map after a swap.
	 */
	public static HashMap<String, LobbyPlayer> jugadores = new HashMap<String, LobbyPlayer>();

	private boolean playersVisible = true, doubleSalto = false, chat = true,
			fly = false, stacker = false;

	private String name;
	private Player player;

	public boolean isStacker() {
		return stacker;
	}

	public void setStacker(boolean stacker) {
		this.stacker = stacker;
	}

	/**
	 * This constructor leaves player null. Calling getPlayer on a name-only entry returns null
	 * until setPlayer is called.
	 */
	public LobbyPlayer(String name) {
		this.name = name;
		// Building a second object for an already-registered name replaces the earlier entry in
		// the registry.
		jugadores.put(name.toLowerCase(), this);

	}

	public LobbyPlayer(Player player) {
		this.name = player.getName();
		this.player = player;
		jugadores.put(name.toLowerCase(), this);

	}

	public static LobbyPlayer getJugador(Player player) {

		// Lowercasing here must match the keys used by the constructors; otherwise a duplicate
		// entry would be created for the same player.
		if (jugadores.containsKey(player.getName().toLowerCase())) {
			return jugadores.get(player.getName().toLowerCase());
		}

		else {
			return new LobbyPlayer(player);
		}
	}

	public static LobbyPlayer getJugador(String name) {

		if (jugadores.containsKey(name.toLowerCase())) {
			return jugadores.get(name.toLowerCase());
		}

		else {
			return new LobbyPlayer(name);
		}
	}

	public static HashMap<String, LobbyPlayer> getJugadores() {
		return jugadores;
	}

	public static void setJugadores(HashMap<String, LobbyPlayer> jugadores) {
		LobbyPlayer.jugadores = jugadores;
	}

	public boolean isPlayersVisible() {
		return playersVisible;
	}

	public void setPlayersVisible(boolean playersVisible) {
		this.playersVisible = playersVisible;
	}

	public boolean isDoubleSalto() {
		return doubleSalto;
	}

	public void setDoubleSalto(boolean doubleSalto) {
		this.doubleSalto = doubleSalto;
	}

	public boolean isFly() {
		return fly;
	}

	public void setFly(boolean fly) {
		this.fly = fly;
	}

	public String getName() {
		return name;
	}

	/**
	 * Renaming does not move the registry entry, which stays under the lowercased name given at
	 * construction.
	 */
	public void setName(String name) {
		this.name = name;
	}

	public Player getPlayer() {
		return player;
	}

	public void setPlayer(Player player) {
		this.player = player;
	}

	public boolean isChat() {
		return chat;
	}

	public void setChat(boolean chat) {
		this.chat = chat;
	}

}
