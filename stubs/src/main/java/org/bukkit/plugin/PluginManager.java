// Server API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.event.*;

public class PluginManager {
	private final List<Consumer<Event>> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getDeclaredMethods())
			if (method.isAnnotationPresent(EventHandler.class) && method.trySetAccessible())
				handlers.add(event -> {
					try {
						if (method.getParameterTypes()[0].isInstance(event))
							method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
				});
	}

	/**
	 * Runs handlers in registration order; Bukkit sorts them by priority.
	 */
	public void callEvent(Event event) { handlers.forEach(handler -> handler.accept(event)); }

	public Plugin getPlugin(String name) {
		Plugin plugin = Bukkit.getServer().plugin;
		// Knows only the one plug-in.
		return plugin.getName().equals(name) ? plugin : null;
	}
}
