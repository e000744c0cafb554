package listeners;

import items.WrenchHelper;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.meta.ItemMeta;

public class CraftingListener implements Listener {
	// Only the permission decides, so no setting is read.
	public CraftingListener(FileConfiguration config) {
	}

	@EventHandler
	public void onCraft(CraftItemEvent event) {
		ItemMeta meta = event.getRecipe().getResult().getItemMeta();
		if (meta != null && meta.hasCustomModelData() && meta.getCustomModelData() == WrenchHelper.WRENCH_ID
				&& !event.getWhoClicked().hasPermission("rotationwrench.craft"))
			event.setCancelled(true);
	}
}
