// Stand-in for Bukkit's Location.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

/**
 * This holds no world, unlike Bukkit's Location.
 */
public record Location(double x, double y, double z, double yaw, double pitch)
{
	public Block getBlock() { return new Block((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	
	public Vector getDirection()
	{
		double xz = Math.cos(Math.toRadians(pitch)), r = Math.toRadians(yaw);
		return new Vector(-xz * Math.sin(r), -Math.sin(Math.toRadians(pitch)), xz * Math.cos(r));
	}
}
