// Server stand-in: loads the plug-in plugin.yml names; main runs console commands.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final List<ShapedRecipe> recipes = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	public final Map<String, Command> commands = new HashMap<>();
	public final File dataFolder;
	public final JavaPlugin plugin;

	public Server(File pluginsFolder) throws ReflectiveOperationException {
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, String>>) description.get("commands")).forEach((name, command) ->
				commands.put(name, new Command(command.get("usage"), command.get("permission"))));
		dataFolder = new File(pluginsFolder, (String) description.get("name"));
		// Creates and enables only the plug-in named in plugin.yml; Bukkit loads every plug-in jar
		// in the folder.
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		// Enables at once, with no onLoad call first as Bukkit makes.
		plugin.onEnable();
	}

	public PluginManager getPluginManager() { return pluginManager; }

	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		if (commands.containsKey(words[0]))
			commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		else
			sender.sendMessage("Unknown command: " + words[0]);
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server(new File("plugins"));
		CommandSender console = new CommandSender();
		console.op = true;
		for (Scanner input = new Scanner(System.in); input.hasNextLine(); console.messages.clear()) {
			server.dispatchCommand(console, input.nextLine().trim());
			console.messages.forEach(System.out::println);
		}
		server.plugin.onDisable();
	}
}
