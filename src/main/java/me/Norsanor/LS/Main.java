/*
 * Registers CommandManager as the level command's executor on enable, and logs enable and disable
 * messages.
 */
package me.Norsanor.LS;

import org.bukkit.plugin.java.JavaPlugin;

@SuppressWarnings("unused")
public class Main extends JavaPlugin{

	public void onEnable() {
		getLogger().info("LevelSetter v1.0 has been enabled!");
		getCommand("level").setExecutor(new CommandManager());
	}
	public void onDisable() {
		getLogger().info("LevelSetter v1.0 has been disbled!");
	}
	
}
