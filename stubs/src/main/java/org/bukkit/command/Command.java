// Server API stand-in.
package org.bukkit.command;

import java.util.List;

public class Command {
	private final String usage, permission;
	private CommandExecutor executor;
	private TabCompleter completer;

	public Command(String usage, String permission) { this.usage = usage; this.permission = permission; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
	public void setTabCompleter(TabCompleter completer) { this.completer = completer; }

	public void execute(CommandSender sender, String label, String[] args) {
		if (!sender.hasPermission(permission))
			sender.sendMessage("You may not use this command.");
		else if (!executor.onCommand(sender, this, label, args))
			sender.sendMessage("Usage: " + usage);
	}

	public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
		// Unlike Bukkit, there is no fallback to player names when no completer is set.
		return completer.onTabComplete(sender, this, alias, args);
	}
}
