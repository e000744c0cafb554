// Server API stand-in.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	public final Map<Enchantment, Integer> enchantments = new HashMap<>();
	private ItemMeta meta;

	/**
	 * Only null-checks the type, never keeping it as Bukkit does.
	 */
	public ItemStack(Material type) {
		if (type == null)
			throw new IllegalArgumentException("Material cannot be null");
	}

	public boolean hasItemMeta() { return meta != null; }
	public ItemMeta getItemMeta() { return meta == null ? new ItemMeta() : new ItemMeta(meta); }
	public void setItemMeta(ItemMeta meta) { this.meta = new ItemMeta(meta); }
	public void addUnsafeEnchantment(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }
}
