// Server API stand-in.
package org.bukkit;

import org.bukkit.plugin.Plugin;

public record NamespacedKey(String namespace, String key) {
	/**
	 * Skips Bukkit's check that the key uses only allowed characters.
	 */
	public NamespacedKey(Plugin plugin, String key) { this(plugin.getName().toLowerCase(), key); }
}
