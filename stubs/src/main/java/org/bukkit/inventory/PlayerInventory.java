// Server API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {
	private final ItemStack[] contents = new ItemStack[36];

	/**
	 * Ignores the held slot, unlike Bukkit.
	 */
	public ItemStack getItemInMainHand() { return contents[0]; }

	public void addItem(ItemStack... items) {
		for (ItemStack item : items)
			contents[Arrays.asList(contents).indexOf(null)] = item;
	}
}
