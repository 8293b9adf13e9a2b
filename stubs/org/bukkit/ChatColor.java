// Stand-in for Bukkit's ChatColor: the code character before a colour code becomes the colour character.
package org.bukkit;

public class ChatColor
{
	public static String translateAlternateColorCodes(char code, String text)
	{
		// A code letter keeps its case here, unlike Bukkit, which lowercases it.
		return text.replaceAll(code + "(?=[0-9A-FK-ORa-fk-or])", "\u00a7");
	}
}
