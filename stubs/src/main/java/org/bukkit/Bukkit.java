// Server API stand-in.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	static Server server;

	public static Server getServer() { return server; }
	public static Logger getLogger() { return Logger.getLogger("Server"); }
	public static PluginManager getPluginManager() { return server.getPluginManager(); }
	/**
	 * Unlike Bukkit's, returns no success flag.
	 */
	public static void addRecipe(ShapedRecipe recipe) { server.recipes.add(recipe); }
}
