// Stand-in for Bukkit's Bukkit class and a Minecraft server: it loads the plugin, then reads the console.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit
{
	public static final Map<String, Command> commands = new HashMap<>();
	public static final Map<Block, Material> world = new HashMap<>();
	private static final Map<String, Player> players = new HashMap<>();
	private static final Map<Runnable, Long> tasks = new HashMap<>();
	private static final Map<Listener, JavaPlugin> listeners = new HashMap<>();
	private static long tick;
	
	/**
	 * This matches the exact name only, in any case, while Bukkit's getPlayer also matches a name
	 * prefix.
	 */
	public static Player getPlayer(String name) { return players.get(name.toLowerCase()); }
	public static CommandSender getConsoleSender() { return System.out::println; }
	public static Bukkit getPluginManager() { return new Bukkit(); }
	public static Bukkit getScheduler() { return new Bukkit(); }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.put(listener, plugin); }
	/**
	 * This returns no task, unlike Bukkit's scheduler, and scheduling the same Runnable again
	 * replaces its due tick.
	 */
	public void runTaskLater(JavaPlugin plugin, Runnable task, long ticks) { tasks.put(task, tick + ticks); }
	
	/**
	 * Bukkit has no such method. It runs a server of its own from plugin.yml and console lines
	 * until stop or the end of input.
	 */
	public static void main(String[] args) throws Exception
	{
		// Each run starts from an empty world.
		for(Map<?, ?> m : List.of(commands, world, players, tasks, listeners))
			m.clear();
		
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, c) ->
		{
			Command cmd = new Command(c.get("usage"));
			commands.put(name, cmd);
			commands.put(c.get("aliases"), cmd);
		});
		JavaPlugin.description = yml;
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null && !line.equals("stop");)
		{
			String[] a = line.split(" ");
			Player p = a.length > 1 ? getPlayer(a[1]) : null;
			switch(a[0])
			{
				case "join" -> players.put(a[1].toLowerCase(), new Player(a[1], a.length > 2 ? a[2] : null));
				case "as" -> dispatch(p, a, 2);
				case "place" ->
				{
					ItemStack item = p.items.isEmpty() ? null : p.items.get(0);
					Block block = new Location(n(a, 2, 0), n(a, 3, 0), n(a, 4, 0), 0, 0).getBlock();
					call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, item, block, BlockFace.UP));
					if(item != null)
					{
						block.getRelative(BlockFace.UP).setType(item.getType());
						item.setAmount(item.getAmount() - 1);
						p.items.removeIf((i) -> i.getAmount() == 0);
					}
				}
				case "move" ->
				{
					Location to = new Location(n(a, 2, 0), n(a, 3, 0), n(a, 4, 0), n(a, 5, p.location.yaw()), n(a, 6, p.location.pitch()));
					call(new PlayerMoveEvent(p, to));
					p.location = to;
				}
				case "fall" ->
				{
					EntityDamageEvent e = new EntityDamageEvent(p, EntityDamageEvent.DamageCause.FALL);
					call(e);
					System.out.println(a[1] + " takes " + (e.isCancelled() ? "no" : a[2]) + " fall damage");
				}
				case "wait" ->
				{
					tick += (long) (20 * n(a, 1, 0));
					new HashMap<>(tasks).forEach((t, due) ->
					{
						if(due <= tick && tasks.remove(t) != null)
							t.run();
					});
				}
				default -> dispatch(getConsoleSender(), a, 0);
			}
		}
		plugin.onDisable();
	}
	
	private static double n(String[] a, int i, double or) { return a.length > i ? Double.parseDouble(a[i]) : or; }
	
	private static void dispatch(CommandSender sender, String[] a, int from)
	{
		String label = a[from];
		Command cmd = commands.get(label.toLowerCase());
		if(cmd == null)
			sender.sendMessage("Unknown command: " + label);
		else if(!cmd.executor.onCommand(sender, cmd, label, Arrays.copyOfRange(a, from + 1, a.length)))
			sender.sendMessage(cmd.usage.replace("<command>", label));
	}
	
	/**
	 * Handlers run in map and reflection order, with none of the priority or cancellation checks
	 * that Bukkit makes.
	 */
	private static void call(Object event) throws Exception
	{
		for(Listener l : listeners.keySet())
			for(Method m : l.getClass().getMethods())
				if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
					m.invoke(l, event);
	}
}
