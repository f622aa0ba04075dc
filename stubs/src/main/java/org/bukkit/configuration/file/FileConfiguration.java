package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in of Bukkit's FileConfiguration: the keys of a YAML file.
 */
public class FileConfiguration {

	private final Map<String, Object> values;

	public FileConfiguration(File file) throws IOException {
		try(InputStream in = new FileInputStream(file)) {
			values = new Yaml().load(in);
		}
	}

	/** The value at a key, or null when the key is missing. */
	public String getString(String path) {
		// Dotted paths aren't split, unlike Bukkit.
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}
}
