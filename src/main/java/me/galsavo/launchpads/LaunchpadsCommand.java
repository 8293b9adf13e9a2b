package me.galsavo.launchpads;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class LaunchpadsCommand implements CommandExecutor
{
	/**
	 * Looked up when the executor is constructed, so the plugin instance must already be loaded.
	 */
	private Main main = Main.getPlugin(Main.class);
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// Checks for the length of the command arguments.
		if(args.length <= 0)
		{
			sender.sendMessage(Utils.replace("&7--------------------------------------------------"));
			sender.sendMessage(Utils.replace("&7[&eLP&7] You are running Launchpads verion &e" + main.getDescription().getVersion() + "&7."));
			sender.sendMessage(Utils.replace("&7[&eLP&7] To get started, use &e/lp give&7."));
			sender.sendMessage(Utils.replace("&7--------------------------------------------------"));
			// Returning false also makes Bukkit print the command's usage text after these lines.
			return false;
		}
		
		// Check if the player is trying to give another player a launchpad.
		if(args[0].equalsIgnoreCase("give"))
		{
			// The command needs both a target player and an amount.
			if(args.length <= 2)
			{
				// Only "give" plus a name gives a length of 2, which is still too short because
				// the amount is required.
				sender.sendMessage(main.getMessage("usage"));
				return false;
			}
			
			// Player must have permission. If they do run the code below.
			if(sender.hasPermission("lp.give"))
			{
				// The lookup is by the name as typed, so an unknown or offline name falls to the
				// not-found branch.
				Player target = Bukkit.getPlayer(args[1]);
				
				if(target != null && target.isOnline())
				{
					// The -1 is never used, because a parse failure returns first.
					int amount = -1;
					
					try
					{
						amount = Integer.parseInt(args[2]);
					}
					
					catch(NumberFormatException ex)
					{
						sender.sendMessage(main.getMessage("not-number"));
						return false;
					}
					
					// We are going to create the ItemStack using a custom ItemBuilder class.
					ItemStack item = new ItemBuilder(Material.SLIME_BLOCK, amount).setDisplayName(main.getMessage("itemName")).setLore(main.getItemLore()).create();
					target.getInventory().addItem(item);
					// Puts in the name as the sender typed it, not the player's own spelling.
					sender.sendMessage(main.getMessage("success").replace("%player%", args[1]));
					return true;
				}
				
				// If the target player could not be found or is offline, tell the sender.
				else
				{
					sender.sendMessage(main.getMessage("player-not-found").replace("%player%", args[1]));
					return false;
				}
			}
			
			// If the player that was executing the command did not have permission. Tell them they cannot execute the command.
			else
			{
				sender.sendMessage(main.getMessage("no-permissions"));
				return false;
			}
		}
		
		// Usage of the command arguments and what they can put to make the plugin work.
		else
		{
			sender.sendMessage(main.getMessage("usage"));
		}
		
		return false;
	}
}
