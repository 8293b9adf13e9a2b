/*
 * Builds an ItemStack in steps: the setters edit one ItemMeta read in the constructor, and create
 * writes it back.
 */
package me.galsavo.launchpads;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder
{
	private ItemStack item;
	private ItemMeta meta;
	
	public ItemBuilder(Material material, int amount)
	{
		item = new ItemStack(material, amount);
		meta = item.getItemMeta();
	}
	
	public ItemBuilder setDisplayName(String name)
	{
		meta.setDisplayName(name);
		return this;
	}
	
	// The lore comes from the config untranslated.
	public ItemBuilder setLore(List<String> lore)
	{
		meta.setLore(lore.stream().map(Utils::replace).toList());
		return this;
	}
	
	public ItemStack create()
	{
		// Bukkit's getItemMeta hands out a copy, so the setters reach the stack only through this
		// call.
		item.setItemMeta(meta);
		return item;
	}
}
