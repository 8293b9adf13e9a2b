// Stand-in for Bukkit's FileConfiguration; nothing is saved back, so options do nothing.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration
{
	private final Map<String, Object> values;
	
	public FileConfiguration(Map<String, Object> values) { this.values = values; }
	public FileConfiguration options() { return this; }
	public FileConfiguration copyDefaults(boolean copy) { return this; }
	public FileConfiguration copyHeader(boolean copy) { return this; }
	public String getString(String path) { return Objects.toString(get(path), null); }
	public double getDouble(String path) { return get(path) instanceof Number n ? n.doubleValue() : 0; }
	public int getInt(String path) { return get(path) instanceof Number n ? n.intValue() : 0; }
	public List<String> getStringList(String path) { return get(path) instanceof List<?> l ? l.stream().map(String::valueOf).toList() : List.of(); }
	
	// Each dot steps into a section.
	private Object get(String path)
	{
		Object value = values;
		for(String key : path.split("\\."))
			value = value instanceof Map<?, ?> m ? m.get(key) : null;
		return value;
	}
}
