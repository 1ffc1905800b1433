// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	final Map<String, Object> map;

	public FileConfiguration(InputStream in) { map = new Yaml().load(in); }

	private Object get(String path) {
		Object value = map;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}

	public String getString(String path) { return Objects.toString(get(path), null); }
	/**
	 * Gives null for a missing path, where Bukkit gives an empty list.
	 */
	public List<String> getStringList(String path) { return (List<String>) get(path); }
	public String getVersion() { return getString("version"); }
	public String toString() { return new Yaml().dump(map); }
}
