package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the Bukkit server: loads one plugin and runs the lines typed on standard input. */
public class Bukkit {

	static final Map<String, Player> players = new LinkedHashMap<>();

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	/**
	 * Only joined players get it and nothing is returned; Bukkit also prints it to the console and
	 * returns the recipient count.
	 */
	public static void broadcastMessage(String message) {
		for (Player p : players.values()) p.sendMessage(message);
	}

	public static void main(String[] args) throws Exception {
		players.clear();
		JavaPlugin plugin = JavaPlugin.load(new File(args[0]));
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split("\\s+");
			if (w.length < 2) continue;
			if (w[0].equals("join")) players.put(w[1], new Player(w[1], Arrays.asList(w).subList(2, w.length)));
			else plugin.onCommand(w[0].equals("console") ? System.out::println : players.get(w[0]), new Command(w[1]), w[1], Arrays.copyOfRange(w, 2, w.length));
		}
	}
}
