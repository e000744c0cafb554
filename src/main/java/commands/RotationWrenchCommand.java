/*
 * Runs the plug-in's command with the configuration it was built with. With no argument it gives a
 * player sender a wrench from WrenchHelper and answers any sender. With one argument the tab
 * completer accepts, it toggles that lowercased name in the blacklist list and saves through the
 * plug-in named RotationWrench. More arguments return false, which a Bukkit server answers with
 * the usage text.
 */
package commands;

import items.WrenchHelper;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class RotationWrenchCommand implements CommandExecutor {
	private final FileConfiguration config;

	public RotationWrenchCommand(FileConfiguration config) {
		this.config = config;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (args.length > 1)
			return false;

		if (args.length == 0) {
			if (sender instanceof Player)
				((Player) sender).getInventory().addItem(new WrenchHelper(config).getWrench());
			sender.sendMessage(sender instanceof Player ? "Here is your wrench." : "Only players can be given a wrench.");
			return true;
		}

		// Only the names ItemTabCompleter offers can be blacklisted.
		String name = args[0].toLowerCase();
		if (!new ItemTabCompleter().onTabComplete(sender, command, label, args).contains(name)) {
			sender.sendMessage(args[0] + " is not a block.");
			return true;
		}

		List<String> blacklist = config.getStringList("blacklist");
		// Deleting every case-insensitive match decides the toggle, so OAK_LOG removes a stored
		// oak_log.
		boolean removed = blacklist.removeIf(name::equalsIgnoreCase);
		if (!removed)
			blacklist.add(name);
		config.set("blacklist", blacklist);
		Bukkit.getPluginManager().getPlugin("RotationWrench").saveConfig();
		sender.sendMessage(name + (removed ? " was removed from" : " was added to") + " the blacklist.");
		return true;
	}
}
