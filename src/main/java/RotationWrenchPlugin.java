/*
 * Sets up the plugin when it is enabled. It fills in and saves the configuration defaults, repairs
 * an invalid wrench item setting, then hands the same FileConfiguration object to the wrench
 * helper, both listeners and the command executor. Each of these reads the configuration when it
 * is used, so the validation step has to run before any of them is built or registered.
 */
import commands.ItemTabCompleter;
import commands.RotationWrenchCommand;

import items.WrenchHelper;

import java.util.Collections;
import java.util.List;
import java.util.logging.Level;

import listeners.ClickListener;
import listeners.CraftingListener;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class RotationWrenchPlugin extends JavaPlugin {

	@Override
	public void onEnable() {
		// save default config
		saveDefaultConfig();
		FileConfiguration config = getConfig();
		config.addDefault("wrench.name", "Wrench");
		config.addDefault("wrench.item", Material.CARROT_ON_A_STICK.toString().toLowerCase());
		config.addDefault("wrench.enchantment-glint", true);
		config.addDefault("play-sound", true);
		config.addDefault("lore.enabled", false);
		// Lore is stored as a string list, which WrenchHelper reads back with getStringList.
		config.addDefault("lore.text", new String[]{"Right-click to rotate", "Shift + Right-click to flip"});
		List<String> defaultBlackList = Collections.singletonList("end_portal_frame");
		config.addDefault("blacklist", defaultBlackList);
		// default recipe
		config.addDefault("use-crafting-recipe", true);
		// char 'A'
		config.addDefault("recipe.topLeft", "air");
		// char 'B'
		config.addDefault("recipe.topCenter", "gold_ingot");
		// char 'C'
		config.addDefault("recipe.topRight", "air");
		// char 'D'
		config.addDefault("recipe.middleLeft", "air");
		// char 'E'
		config.addDefault("recipe.middleCenter", "gold_ingot");
		// char 'F'
		config.addDefault("recipe.middleRight", "gold_ingot");
		// char 'G'
		config.addDefault("recipe.bottomLeft", "gold_ingot");
		// char 'H'
		config.addDefault("recipe.bottomCenter", "air");
		// char 'I'
		config.addDefault("recipe.bottomRight", "air");

		// copyDefaults makes saveConfig write each default above whose key is missing from the
		// file, while keys already present in the file keep their values.
		config.options().copyDefaults(true);
		saveConfig();

		// Validate item
		try {
			// Only the construction is tested and the ItemStack is discarded; a name that matches
			// no material ends in the IllegalArgumentException caught below.
			new ItemStack(Material.matchMaterial(config.getString("wrench.item")));
		} catch (IllegalArgumentException e) {
			getLogger().log(Level.SEVERE, "ERROR: The provided setting of \"wrench-item\" is not a valid Minecraft item. Resetting to carrot on a stick.\n" + e);
			// The corrected value is saved so that the next start also reads a valid item.
			config.set("wrench.item", Material.CARROT_ON_A_STICK.toString());
			saveConfig();
		}

		final WrenchHelper wrenchHelper = new WrenchHelper(config);

		// register listeners
		getServer().getPluginManager().registerEvents(new ClickListener(config), this);
		getServer().getPluginManager().registerEvents(new CraftingListener(config), this);

		// create the crafting recipe if required
		if (config.getBoolean("use-crafting-recipe"))
			wrenchHelper.createRecipe(this);

		// register the command executor
		getCommand("rotationwrench").setExecutor(new RotationWrenchCommand(config));
		getCommand("rotationwrench").setTabCompleter(new ItemTabCompleter());

	}

	@Override
	public void onDisable() {
		// do nothing
	}
}
