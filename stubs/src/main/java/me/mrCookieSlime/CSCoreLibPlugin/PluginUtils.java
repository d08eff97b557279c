package me.mrCookieSlime.CSCoreLibPlugin;

import java.io.File;

import me.mrCookieSlime.CSCoreLibPlugin.Configuration.Config;
import me.mrCookieSlime.CSCoreLibPlugin.Configuration.Localization;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for CS-CoreLib's PluginUtils: config.yml and messages.yml; no updater. */
public class PluginUtils {

	JavaPlugin plugin;
	Config config;
	Localization localization;

	public PluginUtils(JavaPlugin plugin) {
		this.plugin = plugin;
	}

	public void setupConfig() {
		plugin.saveDefaultConfig();
		config = new Config(new File(plugin.getDataFolder(), "config.yml"));
	}

	public Config getConfig() {
		return config;
	}

	public void setupLocalization() {
		localization = new Localization(new File(plugin.getDataFolder(), "messages.yml"));
	}

	public Localization getLocalization() {
		return localization;
	}

	/**
	 * The file is ignored and nothing is checked, unlike CS-CoreLib, whose updater starts here.
	 */
	public void setupUpdater(int id, File file) {
		System.err.println("No update server for " + id);
	}
}
