// Stand-in for Bukkit's Player, who is their own inventory here.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class Player implements CommandSender
{
	private final String name, permission;
	public Location location = new Location(0, 64, 0, 0, 0);
	public final List<ItemStack> items = new ArrayList<>();
	
	public Player(String name, String permission) { this.name = name; this.permission = permission; }
	/**
	 * This is fixed at true, while Bukkit's turns false once the player leaves.
	 */
	public boolean isOnline() { return true; }
	public Location getLocation() { return location; }
	public Player getInventory() { return this; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	/**
	 * Only the permission given at join counts, with no defaults or operator rights.
	 */
	public boolean hasPermission(String permission) { return permission.equals(this.permission); }
	public void setVelocity(Vector v) { System.out.println(name + " flies at " + v); }
	
	public void addItem(ItemStack item)
	{
		items.add(item);
		System.out.println(name + " gets " + item.getAmount() + " " + item.getType() + " named " + item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore());
	}
}
