// Server API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.inventory.EquipmentSlot;

public class PlayerInteractAtEntityEvent extends Event {
	private final Player player;
	/**
	 * Only an ArmorStand fits here; Bukkit's event takes any Entity.
	 */
	private final ArmorStand rightClicked;
	private final EquipmentSlot hand;

	public PlayerInteractAtEntityEvent(Player player, ArmorStand rightClicked, EquipmentSlot hand) {
		this.player = player; this.rightClicked = rightClicked; this.hand = hand;
	}

	public Player getPlayer() { return player; }
	public ArmorStand getRightClicked() { return rightClicked; }
	public EquipmentSlot getHand() { return hand; }
}
