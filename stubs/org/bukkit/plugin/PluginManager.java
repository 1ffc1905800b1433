// Bukkit stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	protected final Map<String, Object> plugins = new HashMap<>();
	final List<Listener> listeners = new ArrayList<>();

	public PluginManager(String... others) {
		for (String name : others) {
			// Other plugins are stored as their names, so getPlugin gives a String for them.
			plugins.put(name, name);
		}
	}

	public Object getPlugin(String name) { return plugins.get(name); }
	public void disablePlugin(JavaPlugin plugin) { plugins.values().remove(plugin); }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}
}
