/*
 * A right-click with a slime block named as main.getMessage("itemName") schedules the block on the
 * clicked face to become air later.
 */
package me.galsavo.launchpads;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerInteract implements Listener
{
	private Main main = Main.getPlugin(Main.class);
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e)
	{
		ItemStack item = e.getItem();
		
		// Only a launchpad counts, not a plain slime block.
		if(e.getAction() != Action.RIGHT_CLICK_BLOCK || item == null || item.getType() != Material.SLIME_BLOCK || !main.getMessage("itemName").equals(item.getItemMeta().getDisplayName()))
			return;
		
		// The pad lands against the clicked face, so clicking the top of block 0 0 0 gives block 0
		// 1 0.
		Block block = e.getClickedBlock().getRelative(e.getBlockFace());
		
		// There are 20 ticks to a second, so a value of 10 waits 200 ticks.
		Bukkit.getScheduler().runTaskLater(main, () ->
		{
			// The pad may be gone by then.
			if(block.getType() == Material.SLIME_BLOCK)
				block.setType(Material.AIR);
		}, main.getRemoveAfter() * 20L);
	}
}
