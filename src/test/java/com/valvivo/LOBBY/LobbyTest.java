/*
 * Runs the whole plugin once through Bukkit.main on a scripted console and captures all printed
 * output; each test then checks that text or the saved config file.
 */
package com.valvivo.LOBBY;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class LobbyTest {

	private static final Path CONFIG = Paths.get("plugins/Lobby/config.yml");
	private static String out;

	@BeforeClass
	public static void play() throws Exception {
		// Deleting the config makes the run start from the bundled default.
		Files.deleteIfExists(CONFIG);
		// Seeded cooldowns; only Cy's should survive Bo quitting.
		LobbyMain.cooldown.put("Bo", 1L);
		LobbyMain.cooldown.put("Cy", 1L);
		// Script lines: join and quit, 'name at' moves, 'name /cmd' commands, 'name click n' menu
		// clicks; a bare '/setspawn' comes from the console.
		System.setIn(new ByteArrayInputStream(("join Ana lobby.setspawn\n"
				+ "Ana at w 1 2 3\nAna /setspawn\njoin Al\nAl /setspawn\n/setspawn\n"
				+ "join Bo\njoin Cy\nquit Bo\njoin Fe lobby.fly lobby.playersvisibility"
				+ "\nFe /opciones\nCy /opciones\nFe click 38\nCy click 12\nCy click 0"
				+ "\nFe click 10\nFe click 19").getBytes()));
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

	@Test
	public void joinAndQuit() {
		assertTrue(out.contains("Bo game mode: ADVENTURE\nBo effect: SPEED "
				+ "2147483647 0\nBo effect: NIGHT_VISION 2147483647 0\n"
				+ "Bo walk speed: 0.3\n"));
		assertEquals("[Cy]", LobbyMain.cooldown.keySet().toString());
	}

	@Test
	public void menu() {
		assertTrue(out.contains(" 29 FEATHER 0 \u00a7cVuelo desactivado"));
		assertTrue(out.contains("\u00a7aVuelo activado [\u00a77Volar]\n 38 INK_SACK 10"));
		assertTrue(out.contains("Fe hides Cy\nFe hides Fe\nFe sees")
				&& out.contains("Fe shows Cy\nFe shows Fe\nFe sees"));
		// Four pieces after splitting means exactly three 'reads' messages in the run.
		assertTrue(out.contains("Cy reads: \u00a7cNo tienes permiso.\nCy sees")
				&& !out.contains("Chat desactivado")
				&& out.split("reads").length == 4);
	}
}
