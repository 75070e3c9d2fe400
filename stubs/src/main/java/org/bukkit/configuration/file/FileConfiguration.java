// Stand-in for Bukkit.
package org.bukkit.configuration.file;

import java.util.*;

public record FileConfiguration(Object root) {
	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) value = value instanceof Map<?, ?> map ? map.get(key) : null;
		return value;
	}

	/**
	 * A double such as 6.5 gives 0; Bukkit converts any number.
	 */
	public int getInt(String path) { return get(path) instanceof Integer value ? value : 0; }
	public boolean getBoolean(String path) { return get(path) instanceof Boolean value && value; }
	public List<String> getStringList(String path) {
		return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
	}
}
