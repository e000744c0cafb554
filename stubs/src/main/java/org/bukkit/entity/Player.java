// Server API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
	private final PlayerInventory inventory = new PlayerInventory();
	public boolean sneaking;

	public PlayerInventory getInventory() { return inventory; }
	public boolean isSneaking() { return sneaking; }
}
