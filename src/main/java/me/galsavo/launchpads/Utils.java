package me.galsavo.launchpads;

import org.bukkit.ChatColor;

public class Utils
{
	// Turns the '&' colour codes of a text into colours.
	public static String replace(String s)
	{
		// An '&' not followed by a colour or format code is left as is.
		return ChatColor.translateAlternateColorCodes('&', s);
	}
}
