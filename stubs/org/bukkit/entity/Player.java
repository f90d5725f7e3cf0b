// Stand-in for the server API's Player interface.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	String getDisplayName();

	int getLevel();

	void setLevel(int level);
}
