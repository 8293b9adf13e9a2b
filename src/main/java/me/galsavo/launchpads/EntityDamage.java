/*
 * Spares an entity listed in main.getPlayers() its fall damage, and takes it off that list in the
 * same step.
 */
package me.galsavo.launchpads;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

public class EntityDamage implements Listener
{
	private Main main = Main.getPlugin(Main.class);
	
	/**
	 * The cause is tested first, so damage of any other kind leaves the entry in place.
	 */
	@EventHandler
	public void onEntityDamage(EntityDamageEvent e)
	{
		// Only the first fall after a launch is spared.
		if(e.getCause() != DamageCause.FALL || !main.getPlayers().remove(e.getEntity()))
			return;
		
		e.setCancelled(true);
	}
}
