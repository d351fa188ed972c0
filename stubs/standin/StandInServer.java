// Stand-in for a Bukkit server: runs the plugin that plugin.yml names on typed lines.
package standin;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, CommandSender {
    final Map<String, User> online = new HashMap<>();
    final Set<String> banned = new HashSet<>();
    public final JavaPlugin plugin;

    public StandInServer() throws Exception {
        Bukkit.setServer(this);
        Properties yml = new Properties();
        yml.load(getClass().getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            server.run(in.nextLine());
        }
        server.plugin.onDisable();
    }

    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        if (words.length < 2) {
            return;
        }
        if (words[0].equals("join")) {
            User user = new User(words[1]);
            if (user.isBanned()) {
                System.out.println(user.name + " is banned and cannot join");
                return;
            }
            user.permissions.addAll(Arrays.asList(words).subList(2, words.length));
            online.put(user.key, user);
        } else if (words[1].startsWith("/")) {
            CommandSender sender = words[0].equals("console") ? this : getPlayer(words[0]);
            String name = words[1].substring(1);
            if (sender == null) {
                System.out.println(words[0] + " is not online");
            } else {
                plugin.onCommand(sender, new Command(name), name, Arrays.copyOfRange(words, 2, words.length));
            }
        }
    }

    public String getName() {
        return "console";
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }

    public boolean hasPermission(String name) {
        return true;
    }

    /**
     * Needs the exact name, ignoring case, whereas Bukkit's getPlayer also accepts a unique name
     * prefix.
     */
    public Player getPlayer(String name) {
        return online.get(name.toLowerCase());
    }

    public OfflinePlayer getOfflinePlayer(String name) {
        return new User(name);
    }

    private class User implements Player {
        final String name;
        final String key;
        final Set<String> permissions = new HashSet<>();

        User(String name) {
            this.name = name;
            key = name.toLowerCase();
        }

        public String getName() {
            return name;
        }

        public boolean isOp() {
            return permissions.contains("op");
        }

        public boolean isBanned() {
            return banned.contains(key);
        }

        public void setBanned(boolean ban) {
            if (ban) {
                banned.add(key);
            } else {
                banned.remove(key);
            }
        }

        public void sendMessage(String message) {
            System.out.println("to " + name + ": " + message);
        }

        public boolean hasPermission(String permission) {
            return isOp() || permissions.contains(permission);
        }

        public void kickPlayer(String message) {
            online.remove(key);
            System.out.println(name + " was kicked: " + message);
        }
    }
}
