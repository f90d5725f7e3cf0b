// Stand-in for the server API's ChatColor: the section sign and the colour's code.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), BLUE('9'), GREEN('a'), RED('c'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
