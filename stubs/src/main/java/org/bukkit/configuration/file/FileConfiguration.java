package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's YAML file, read by dotted path. */
public class FileConfiguration {

	protected File file;
	protected Map<String, Object> map = new LinkedHashMap<>();

	public FileConfiguration(File file) {
		this.file = file;
		if (file.exists()) try (Reader in = Files.newBufferedReader(file.toPath())) {
			map.putAll(new Yaml().load(in));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	Object get(String path) {
		Object value = map;
		for (String key : path.split("\\.")) value = ((Map<?, ?>) value).get(key);
		return value;
	}

	public String getString(String path) {
		// Casts, so a number throws ClassCastException; Bukkit instead returns the value's
		// toString.
		return (String) get(path);
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}
}
