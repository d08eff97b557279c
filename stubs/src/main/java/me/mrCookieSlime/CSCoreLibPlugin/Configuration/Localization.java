package me.mrCookieSlime.CSCoreLibPlugin.Configuration;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for CS-CoreLib's Localization: messages.yml, sent behind a prefix. */
public class Localization extends FileConfiguration {

	String prefix = "";

	public Localization(File file) {
		super(file);
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setDefault(String key, String[] lines) {
		map.putIfAbsent(key, Arrays.asList(lines));
	}

	public void save() {
		try (Writer out = Files.newBufferedWriter(file.toPath())) {
			new Yaml().dump(map, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void sendTranslation(CommandSender sender, String key, boolean withPrefix, Variable... variables) {
		for (Object line : (List<?>) map.get(key)) {
			String text = (withPrefix ? prefix : "") + line;
			for (Variable v : variables) text = text.replace(v.name, v.value);
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', text));
		}
	}
}
