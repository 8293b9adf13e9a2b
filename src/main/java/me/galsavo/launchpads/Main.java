package me.galsavo.launchpads;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
	/* Fields. To clean up the code in the onEnable() method, I will use fields to set various values that will be used by other methods in the
	 * plugin flow. */
	private FileConfiguration config = getConfig();
	/**
	 * Each entry is "key:value" and is read back only through getMessage.
	 */
	private List<String> stringValues;
	/**
	 * Filled by PlayerMove and never cleared in this class.
	 */
	private List<Player> players;
	private List<String> itemLore;
	private double lpPower;
	private int removeAfter;
	
	@Override
	public void onEnable()
	{
		// Initializing all of the fields listed above. If we do not do this, 'null' reference exceptions will occur.
		stringValues = new ArrayList<String>();
		itemLore = new ArrayList<String>();
		// The lists must exist before registerConfigValues and the listeners run, so this comes
		// first.
		players = new ArrayList<Player>();
		
		// Saves all the files for the plugin.
		saveFiles();
		
		// Register the config values.
		registerConfigValues();
		
		// Register events.
		// The event files that we create will go right here. They must be registered. This ensures that they will be run by the server when used.
		// Register /launchpads command.
		getCommand("launchpads").setExecutor(new LaunchpadsCommand());
		
		// Register the PlayerInteract event class listener.
		Bukkit.getPluginManager().registerEvents(new PlayerInteract(), this);
		
		// Register the PlayerMove event class listener.
		Bukkit.getPluginManager().registerEvents(new PlayerMove(), this);
		
		// Register the EntityDamage event class listener.
		Bukkit.getPluginManager().registerEvents(new EntityDamage(), this);
		
		// Alert Console that the plugin has been enabled.
		Bukkit.getConsoleSender().sendMessage("--------------------------------------------------");
		Bukkit.getConsoleSender().sendMessage(" [LP] Successfully enabled launchpads.");
		Bukkit.getConsoleSender().sendMessage(" [LP] Running version " + getDescription().getVersion());
		Bukkit.getConsoleSender().sendMessage("--------------------------------------------------");
		
	}

	@Override
	public void onDisable()
	{
		saveFiles();
		// Alert Console that the plugin has been disabled.
		Bukkit.getConsoleSender().sendMessage("--------------------------------------------------");
		Bukkit.getConsoleSender().sendMessage(" [LP] Successfully disabled Launchpads.");
		Bukkit.getConsoleSender().sendMessage("--------------------------------------------------");
	}
	
	// Method responsible for saving the config files for the plugin. This is done every time the plugin is enabled/disabled.
	private void saveFiles()
	{
		// Change the config object to use defaults from the config.
		config.options().copyDefaults(true);
		// Keeps the default config's header when defaults are copied into the saved file.
		config.options().copyHeader(true);
		
		// Save the files for the plugin.
		saveDefaultConfig();
		
		// Reload the config files again.
		reloadConfig();
	}
	
	// This method registers all of the config values held in the config that will be used by the source code. If there are any changes to the
	// config file, this method will need to be called again to update the code with the new values.
	private void registerConfigValues()
	{
		// Used by the for loop to add new string values before transforming them.
		List<String> sv = new ArrayList<String>();
		// Clearing first keeps a repeat call from leaving duplicate keys, since getMessage returns
		// the first match.
		stringValues.clear();
		
		// Add the messages to the stringValues list as "key:value" entries.
		stringValues.add("no-permissions:" + config.getString("no-permissions"));
		// A missing path gives null from getString, so the entry becomes "itemName:null" and that
		// text is shown.
		stringValues.add("itemName:" + config.getString("item.name"));
		stringValues.add("success:" + config.getString("success"));
		stringValues.add("usage:" + config.getString("usage"));
		stringValues.add("not-number:" + config.getString("not-number"));
		stringValues.add("player-not-found:" + config.getString("player-not-found"));
		
		// Add the color-translated values to the sv list.
		stringValues.forEach((s) ->
		{
			// The whole entry is translated, key included; the keys hold no '&', so lookups still
			// match. Example: "usage:&eHi" becomes "usage:" followed by the yellow colour code and
			// "Hi".
			sv.add(ChatColor.translateAlternateColorCodes('&', s));
		});
		
		// At this point, the stringValues list still holds the untranslated values. Clear them and add the transformed
		// values to the stringValues list.
		stringValues.clear();
		sv.forEach((s) -> {stringValues.add(s);});
		
		// Store the remaining values to their relative places.
		itemLore = config.getStringList("item.lore");
		lpPower = config.getDouble("item.power");
		// A missing path gives 0 from getInt.
		removeAfter = config.getInt("item.remove-after");
	}
	
	// This method parses the stringValues list and pulls out a value based off of the parameter sent in.
	public String getMessage(String name)
	{
		// A key with no entry returns an empty string rather than null, so callers can still call
		// replace on it.
		String result = "";
		for(int i = 0; i < stringValues.size(); i++)
		{
			// Split only at the first ':' so values containing ':' stay whole.
			String[] parts = stringValues.get(i).split(":", 2);
			if(parts[0].equalsIgnoreCase(name))
			{
				result = parts[1];
				break;
			}
		}
		
		// Return the result that was found in the for loop.
		return result;
	}
	
	// Getters for the private fields of the plugin.
	public List<String> getItemLore()
	{
		return itemLore;
	}
	
	public double getLpPower()
	{
		return lpPower;
	}

	public List<Player> getPlayers()
	{
		return players;
	}

	public int getRemoveAfter()
	{
		return removeAfter;
	}
}
