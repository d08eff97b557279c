package me.mrCookieSlime.CSCoreLibPlugin.Configuration;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;

/** Stand-in for CS-CoreLib's Config. */
public class Config extends FileConfiguration {

	public Config(File file) {
		super(file);
	}
}
