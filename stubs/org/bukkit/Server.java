// Stand-in for the server API's Server interface.
package org.bukkit;

import org.bukkit.entity.Player;

public interface Server {
	Player getPlayer(String name);
}
