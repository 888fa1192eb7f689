package com.valvivo.LOBBY;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class LobbyTest {

	private static final Path CONFIG = Paths.get("plugins/Lobby/config.yml");
	private static String out;

	@BeforeClass
	public static void play() throws Exception {
		Files.deleteIfExists(CONFIG);
		System.setIn(new ByteArrayInputStream(("join Ana lobby.setspawn\n"
				+ "Ana at w 1 2 3\nAna /setspawn\njoin Al\nAl /setspawn\n/setspawn")
				.getBytes()));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		Bukkit.main(null);
		out = bytes.toString("UTF-8");
	}

	@Test
	public void setSpawn() throws Exception {
		assertTrue(out.contains("Al reads: \u00a7cNo tienes permiso.\n"
				+ "\u00a7cSolo para jugadores.\n"));
		assertTrue(new String(Files.readAllBytes(CONFIG))
				.endsWith("spawn: {world: w, x: 1.0, y: 2.0, z: 3.0}\n"));
	}
}
