/*
 * Runs a server plugin that handles the ban, unBan and Kick commands in one onCommand method,
 * choosing the branch by command name without regard to case. onEnable stores the plugin in a
 * static field and onDisable clears it, so getInstance gives null outside that window. Each
 * command first checks the sender's permission and then the named player. Ban and Kick look the
 * player up among those online, while unBan looks up by name without needing the player online.
 */
package me.zenvavio.ban;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class ban extends JavaPlugin implements Listener {

    /**
     * Set in onEnable and reset to null in onDisable.
     */
    public static ban instance;

    public void log(String message) {
        System.out.println(message);

    }

    public static ban getInstance() {
        return instance;

    }

    /**
     * Empty, and called once from onEnable.
     */
    public void registerCommands() {
    }

    @Override

    public void onEnable() {

        this.getLogger().info("has been enabled successfully.");

        instance = this;

        registerCommands();


    }

    public void onDisable() {

        this.getLogger().info("Has been disabled successfully");

        instance = null;


    }

    public boolean onCommand(final CommandSender sender, final Command cmd, final String commandlabel, final String[] args) {
        // Null when no argument is given or no online player matches args[0]; every command that
        // uses it reports a null here as an invalid player.
        final Player target = args.length > 0 ? Bukkit.getServer().getPlayer(args[0]) : null;
        if (cmd.getName().equalsIgnoreCase("Ban")) {
            // Either capitalization of the node grants access.
            if (sender.hasPermission("Ban.Ban")|| sender.hasPermission("Ban.ban")) {
                // A null target passes this check and is reported in the inner else; only an
                // operator who was found reaches the refusal below.
                if (target == null || !target.isOp()) {
                    if (target != null) {
                        // Sets the ban flag first, then disconnects the player with a reason
                        // naming the sender.
                        target.setBanned(true);
                        target.kickPlayer(ChatColor.RED + "You have been banned by " + sender.getName());
                        sender.sendMessage(ChatColor.AQUA + "Successfully banned " + target.getName());
                    } else {
                        sender.sendMessage(ChatColor.DARK_RED + "Please specify a valid player to ban.");
                    }
                } else {
                    sender.sendMessage(ChatColor.DARK_RED + "You cannot ban an operator.");
                }
            } else {
                sender.sendMessage(ChatColor.RED + "You do not have access to this ban++ command.");
            }
        }
        // Banned players are offline, so look them up by name rather than among online players
        final OfflinePlayer unban = args.length > 0 ? Bukkit.getOfflinePlayer(args[0]) : null;
        if (cmd.getName().equalsIgnoreCase("unBan")) {
            {
                if (sender.hasPermission("Ban.unBan") || sender.hasPermission("Ban.unban")) {
                    if (unban != null) {
                        // An unban is only applied to a player who is currently banned; anyone
                        // else gets the message below instead.
                        if (unban.isBanned()) {
                            unban.setBanned(false);
                            sender.sendMessage(ChatColor.AQUA + "Successfully unbanned " + unban.getName());
                        } else {
                            sender.sendMessage(ChatColor.DARK_RED + "Player must be banned to unban.");
                        }
                    } else {
                        sender.sendMessage(ChatColor.DARK_RED + "Please specify a valid player to unban.");
                    }

                } else {
                    sender.sendMessage(ChatColor.RED + "You do not have access to this ban++ command.");
                }
            }
        }
        if (cmd.getName().equalsIgnoreCase("Kick")) {
            // Only the lowercase node is checked here. Unlike Ban and unBan, this command sends
            // the sender no confirmation on success.
            if (sender.hasPermission("ban.kick")) {
                if (target != null) {
                    target.kickPlayer("You have been kicked by " + sender.getName());
                } else {
                    sender.sendMessage(ChatColor.DARK_RED + "Please specify a valid player to kick");
                }
            } else {
                sender.sendMessage(ChatColor.RED + "You do not have access to this ban++ command.");
            }
        }
        // Returns true for every command, including denied, failed and unmatched ones.
        return true;
    }
}
