// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin
{
	// plugin.yml, read before the plugin is made.
	public static Map<String, Object> description;
	private static JavaPlugin plugin;
	private final File file = new File("plugins/" + description.get("name"), "config.yml");
	private FileConfiguration config;
	
	public record Description(String getVersion) {}
	
	public JavaPlugin() { plugin = this; }
	/**
	 * This casts the last plugin made, while Bukkit's finds the plugin that loaded the given
	 * class.
	 */
	public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(plugin); }
	public Description getDescription() { return new Description("" + description.get("version")); }
	public Command getCommand(String name) { return Bukkit.commands.get(name); }
	public void onEnable() {}
	public void onDisable() {}
	
	public FileConfiguration getConfig()
	{
		if(config == null)
			reloadConfig();
		return config;
	}
	
	public void saveDefaultConfig()
	{
		file.getParentFile().mkdirs();
		if(!file.exists())
			read(true);
	}
	
	/**
	 * This sets no defaults from the bundled config.yml, unlike Bukkit's.
	 */
	public void reloadConfig() { read(false); }
	
	// The saved config, or the plugin's own while none is saved.
	private void read(boolean save)
	{
		try(InputStream in = file.exists() ? Files.newInputStream(file.toPath()) : getClass().getResourceAsStream("/config.yml"))
		{
			if(save)
				Files.copy(in, file.toPath());
			else
				config = new FileConfiguration(new Yaml().load(in));
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
