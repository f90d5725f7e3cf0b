// Stand-in for the Minecraft server that loads the plug-in: reads plugin.yml, enables its main
// class and runs typed lines "<sender> /<command> [args]"; a sender that is no online player is
// the console.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements Server {
	public final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private final JavaPlugin plugin;
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println("[console] " + message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};

	// Each player is "name:perm,perm"; a bare name has no permissions.
	@SuppressWarnings("unchecked")
	public ConsoleServer(String... players) throws Exception {
		Bukkit.server = this;
		for (String player : players) {
			String[] parts = player.split(":");
			this.players.put(parts[0].toLowerCase(), new OnlinePlayer(parts[0],
					Arrays.asList(parts.length > 1 ? parts[1].split(",") : new String[0])));
		}
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
		for (Map.Entry<String, Map<String, String>> command : declared.entrySet()) {
			commands.put(command.getKey(), new PluginCommand(command.getKey(), command.getValue().get("usage")));
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	@Override
	public Player getPlayer(String name) {
		// Only a whole name matches here, ignoring case; Bukkit's getPlayer also matches an online
		// player whose name starts with the given text.
		return players.get(name.toLowerCase());
	}

	public void run(String line) {
		String[] words = line.trim().split(" +");
		Player player = getPlayer(words[0]);
		CommandSender sender = player != null ? player : console;
		try {
			String label = words[1].substring(1);
			commands.get(label.toLowerCase()).execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage("An error occurred while performing this command: " + e);
		}
	}

	public static void main(String[] args) throws Exception {
		ConsoleServer server = new ConsoleServer(args);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.run(in.nextLine());
		}
		server.plugin.onDisable();
	}

	private static class OnlinePlayer implements Player {
		private final String name;
		private final List<String> permissions;
		private int level;

		OnlinePlayer(String name, List<String> permissions) {
			this.name = name;
			this.permissions = permissions;
		}

		public void sendMessage(String message) {
			System.out.println("[" + name + "] " + message);
		}

		public boolean hasPermission(String permission) {
			// Only the listed names count here; Bukkit's hasPermission also grants permissions
			// through operator status and declared permission defaults.
			return permissions.contains(permission);
		}

		public String getDisplayName() {
			return name;
		}

		public int getLevel() {
			return level;
		}

		public void setLevel(int level) {
			this.level = level;
			System.out.println("[" + name + "] level " + level);
		}
	}
}
