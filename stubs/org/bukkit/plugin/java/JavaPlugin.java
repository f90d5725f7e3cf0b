// Stand-in for the server API's JavaPlugin, the base of a plug-in's main class.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.ConsoleServer;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
	public void onEnable() {
	}

	public void onDisable() {
	}

	public Logger getLogger() {
		// Bukkit's plugin logger prefixes the plugin name; this one does not.
		return Logger.getLogger(getClass().getName());
	}

	public PluginCommand getCommand(String name) {
		return ((ConsoleServer) Bukkit.getServer()).commands.get(name);
	}
}
