// Server API stand-in.
package org.bukkit.inventory.meta;

import java.util.*;

import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
	public String displayName;
	public List<String> lore;
	public final Set<ItemFlag> flags = new HashSet<>();
	private Integer customModelData;

	public ItemMeta() {}
	/**
	 * The copy shares its lore list with the source; Bukkit's meta copies it.
	 */
	public ItemMeta(ItemMeta meta) { displayName = meta.displayName; lore = meta.lore; flags.addAll(meta.flags); customModelData = meta.customModelData; }
	public void setDisplayName(String name) { displayName = name; }
	public void setLore(List<String> lore) { this.lore = lore; }
	public void addItemFlags(ItemFlag... added) { flags.addAll(List.of(added)); }
	public boolean hasCustomModelData() { return customModelData != null; }
	public int getCustomModelData() { return customModelData; }
	public void setCustomModelData(Integer data) { customModelData = data; }
}
