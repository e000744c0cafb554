// Server API stand-in.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
	public final Set<String> permissions = new HashSet<>();
	public final List<String> messages = new ArrayList<>();
	public boolean op;

	/**
	 * Ops pass every check; in Bukkit ops lack permissions defaulting to false.
	 */
	public boolean hasPermission(String name) { return op || permissions.contains(name); }
	public void sendMessage(String message) { messages.add(message); }
}
