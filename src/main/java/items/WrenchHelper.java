/*
 * Builds the wrench item from the configuration and registers a shaped crafting recipe that yields
 * it. The item is rebuilt on every getWrench call, so the recipe result is the item as configured
 * when createRecipe runs. Elsewhere a wrench is recognised only by custom model data equal to
 * WRENCH_ID, not by its name or material.
 */
package items;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class WrenchHelper {

	public static final String WRENCH_LORE = "rwrench";
	/**
	 * Written as custom model data on every wrench; ClickListener compares held items against this
	 * value.
	 */
	public static final int WRENCH_ID = 179932;
	private final FileConfiguration config;

	public WrenchHelper(FileConfiguration config) {
		this.config = config;
	}

	public ItemStack getWrench() {
		String itemName = config.getString("wrench.name");
		ItemStack item = new ItemStack(Material.matchMaterial(config.getString("wrench.item")));
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.RESET + itemName);
		// the custom model data identifies the item as a wrench
		meta.setCustomModelData(WRENCH_ID);
		// Hides the enchantment line from the tooltip, so the Lure added below shows only as a
		// glint.
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		if (config.getBoolean("lore.enabled")) {
			List<String> loreStrings = config.getStringList("lore.text");
			if (!loreStrings.isEmpty())
				meta.setLore(loreStrings);
		}
		item.setItemMeta(meta);
		if (config.getBoolean("wrench.enchantment-glint")) {
			// The unsafe variant skips the check of whether the enchantment suits the item type,
			// which lets Lure sit on any configured material.
			item.addUnsafeEnchantment(Enchantment.LURE, 1);
		}
		return item;
	}

	/**
	 * Adds the crafting recipe for the wrench
	 *
	 */
	public void createRecipe(Plugin plugin) {
		final NamespacedKey key = new NamespacedKey(plugin, "wrench");
		ShapedRecipe recipe = new ShapedRecipe(key, getWrench());
		//Create a map of letters for the recipe
		recipe.shape("ABC", "DEF", "GHI");
		// Each grid letter takes the material named by its config key, for example 'B' comes from
		// recipe.topCenter.
		recipe.setIngredient('A', Material.matchMaterial(config.getString("recipe.topLeft")));
		recipe.setIngredient('B', Material.matchMaterial(config.getString("recipe.topCenter")));
		recipe.setIngredient('C', Material.matchMaterial(config.getString("recipe.topRight")));
		recipe.setIngredient('D', Material.matchMaterial(config.getString("recipe.middleLeft")));
		recipe.setIngredient('E', Material.matchMaterial(config.getString("recipe.middleCenter")));
		recipe.setIngredient('F', Material.matchMaterial(config.getString("recipe.middleRight")));
		recipe.setIngredient('G', Material.matchMaterial(config.getString("recipe.bottomLeft")));
		recipe.setIngredient('H', Material.matchMaterial(config.getString("recipe.bottomCenter")));
		recipe.setIngredient('I', Material.matchMaterial(config.getString("recipe.bottomRight")));
		Bukkit.addRecipe(recipe);
	}
}
