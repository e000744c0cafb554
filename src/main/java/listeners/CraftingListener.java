/*
 * Cancels a craft when ClickListener.hasWrenchInHand accepts the recipe's result and the crafting
 * entity lacks rotationwrench.craft; every other craft goes ahead.
 */
package listeners;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;

public class CraftingListener implements Listener {
	// Only the permission decides, so no setting is read.
	public CraftingListener(FileConfiguration config) {
	}

	@EventHandler
	public void onCraft(CraftItemEvent event) {
		if (ClickListener.hasWrenchInHand(event.getRecipe().getResult())
				&& !event.getWhoClicked().hasPermission("rotationwrench.craft"))
			event.setCancelled(true);
	}
}
