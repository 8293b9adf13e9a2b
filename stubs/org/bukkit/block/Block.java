// Stand-in for Bukkit's Block; blocks not yet set are air.
package org.bukkit.block;

import org.bukkit.Bukkit;
import org.bukkit.Material;

public record Block(int x, int y, int z)
{
	public Block getRelative(BlockFace face) { return new Block(x, y + face.dy, z); }
	public Material getType() { return Bukkit.world.getOrDefault(this, Material.AIR); }
	
	public void setType(Material type)
	{
		if(getType() != type)
			System.out.println("block " + x + " " + y + " " + z + " is " + type);
		Bukkit.world.put(this, type);
	}
}
