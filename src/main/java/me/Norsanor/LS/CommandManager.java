/*
 * Handles the level command for players only. It first requires the sender to be a player with
 * ls.give, then matches the argument count and the first argument against give, set and take, each
 * guarded by its own permission. With fewer than three arguments it prints usage. With three it
 * looks up the online target by name, parses the amount, and adds to, replaces or subtracts from
 * the target's experience level, then messages both players.
 */
package me.Norsanor.LS;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandManager implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Non-player senders are ignored; returning true stops Bukkit from printing the usage
		// text.
		if (!(sender instanceof Player)) { return true; }
		Player s = (Player) sender;
		// Every subcommand, set and take included, first needs ls.give, so a sender holding only
		// ls.set or ls.take gets no reply.
		if(cmd.getName().equalsIgnoreCase("level") && s.hasPermission("ls.give")) {
			
				if(args.length == 0) {
					
					s.sendMessage(ChatColor.YELLOW + "LevelSetter plugin v1.0 by SampleAuthor :)");
				
					s.sendMessage(ChatColor.AQUA + " Usage: /level <give|take|set> " + ChatColor.RED + "<player> <#>");
				}
				
				if(args.length == 1 && args[0].equalsIgnoreCase("give") && s.hasPermission("ls.give")) {
					s.sendMessage(ChatColor.AQUA + "/level <give|take|set> " + ChatColor.RED + "<player> <#>");
				}
				
				// The two-argument form prints usage only when the named player is online;
				// otherwise nothing is sent.
				if(args.length == 2 && args[0].equalsIgnoreCase("give") && s.hasPermission("ls.give")) {
					Player target = Bukkit.getServer().getPlayer(args[1]);
					if (target != null) {
						s.sendMessage(ChatColor.AQUA + "/level <give|take|set> " + ChatColor.RED + "<player> <#>");
					}
				}
					
				if(args.length == 3 && args[0].equalsIgnoreCase("give") && s.hasPermission("ls.give")) {
					Player target = Bukkit.getServer().getPlayer(args[1]);
					if (target != null) {
					// A non-numeric amount makes Integer.valueOf throw NumberFormatException out
					// of the handler.
					int i = Integer.valueOf(args[2]);
					// Adds to the current level, so a target at level 5 given 3 ends at 8.
					target.setLevel(target.getLevel() + i);
					target.sendMessage(ChatColor.GREEN + "Your level has been updated!");
					s.sendMessage(ChatColor.GREEN + "You gave " + ChatColor.YELLOW + target.getDisplayName() + " " + ChatColor.RED + i + ChatColor.BLUE + " EXP Levels!");			
				}}
				
				if(args.length == 1 && args[0].equalsIgnoreCase("set") && s.hasPermission("ls.set")) {
					s.sendMessage(ChatColor.AQUA + "/level <give|take|set> " + ChatColor.RED + "<player> <#>");
				}
				
				if(args.length == 2 && args[0].equalsIgnoreCase("set") && s.hasPermission("ls.set")) {
					Player target = Bukkit.getServer().getPlayer(args[1]);
					if (target != null) {
						s.sendMessage(ChatColor.AQUA + "/level <give|take|set> " + ChatColor.RED + "<player> <#>");
					}
				}
					
				if(args.length == 3 && args[0].equalsIgnoreCase("set") && s.hasPermission("ls.set")) {
					Player target = Bukkit.getServer().getPlayer(args[1]);
					if(target != null) {
					int i = Integer.valueOf(args[2]);
					// Replaces the level outright, whatever it was before.
					target.setLevel(i);
					target.sendMessage(ChatColor.GREEN + "Your level has been updated!");
					s.sendMessage(ChatColor.GREEN + "You set " + ChatColor.YELLOW + target.getDisplayName() + " " + ChatColor.RED + ChatColor.BLUE + "EXP Levels to " + i);
				}}
				
				if(args.length == 1 && args[0].equalsIgnoreCase("take") && s.hasPermission("ls.take")) {
					s.sendMessage(ChatColor.AQUA + "/level <give|take|set> " + ChatColor.RED + "<player> <#>");
				}
				
				if(args.length == 2 && args[0].equalsIgnoreCase("take") && s.hasPermission("ls.take")) {
					Player target = Bukkit.getServer().getPlayer(args[1]);
					if(target != null) {
						s.sendMessage(ChatColor.AQUA + "/level <give|take|set> " + ChatColor.RED + "<player> <#>");	
				}}
				
				if(args.length == 3 && args[0].equalsIgnoreCase("take") && s.hasPermission("ls.take")) {
					Player target = Bukkit.getServer().getPlayer(args[1]);
					if(target != null) {
					int i = Integer.valueOf(args[2]);
					// Subtracts from the current level, so level 10 with an amount of 4 gives 6.
					target.setLevel(target.getLevel() - i);
					target.sendMessage(ChatColor.GREEN + "Your level has been updated!");
					s.sendMessage(ChatColor.GREEN + "You took " + ChatColor.RED + i + ChatColor.BLUE + "EXP Levels from " + target.getDisplayName());
					}}
			}
		// Reached for every player sender, so Bukkit also sends the command's usage message after
		// each call.
		return false;
	}
}
