/*
 * Launches a player on every move whose destination sits on a slime block, setting velocity to
 * their look direction plus a fixed upward boost, and records them once in the plugin's shared
 * player list.
 */
package me.galsavo.launchpads;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class PlayerMove implements Listener
{
	private Main main = Main.getPlugin(Main.class);
	/**
	 * Built once when the listener is created, after Main has loaded item.power, so later config
	 * changes do not alter it.
	 */
	private Vector v = new Vector(0.0, main.getLpPower(), 0.0);
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e)
	{
		Player player = e.getPlayer();
		Block block = e.getTo().getBlock().getRelative(BlockFace.DOWN);
		
		// Only launch players standing on a slime block.
		if(!block.getType().equals(Material.SLIME_BLOCK))
			return;
		
		Vector dir = player.getLocation().getDirection();
		// Looking level east (1,0,0) with power 1.5 gives velocity (1,1.5,0).
		player.setVelocity(dir.add(v));
		
		if(!main.getPlayers().contains(player))
			main.getPlayers().add(player);
	}
}
