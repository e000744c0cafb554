// Server API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private final Server server = Bukkit.getServer();
	private final File configFile = new File(server.dataFolder, "config.yml");
	private FileConfiguration config;

	public abstract void onEnable();
	public abstract void onDisable();
	/**
	 * Taken from the data folder name, whereas Bukkit reads the name from plugin.yml.
	 */
	public String getName() { return server.dataFolder.getName(); }
	public Server getServer() { return server; }
	public Logger getLogger() { return Logger.getLogger(getName()); }
	public Command getCommand(String name) { return server.commands.get(name); }
	public void saveConfig() { getConfig().save(configFile); }

	public FileConfiguration getConfig() {
		if (config == null)
			config = FileConfiguration.load(configFile);
		return config;
	}

	public void saveDefaultConfig() {
		configFile.getParentFile().mkdirs();
		try {
			if (!configFile.exists())
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
		} catch (IOException e) {
			// Bukkit logs this failure instead of throwing.
			throw new UncheckedIOException(e);
		}
	}
}
