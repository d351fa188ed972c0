/*
 * Runs the plugin through StandInServer command lines and checks who stays online and who is
 * banned afterwards. Each test starts with mod holding three permission nodes and bob holding
 * none.
 */
package me.zenvavio.ban;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import standin.StandInServer;

public class BanTest {
    private StandInServer server;

    /**
     * A new StandInServer replaces the static Bukkit server and builds a fresh plugin, so bans
     * never carry over between tests.
     */
    @Before
    public void start() throws Exception {
        server = new StandInServer();
        server.run("join mod Ban.Ban Ban.unBan ban.kick");
        server.run("join bob");
    }

    @Test
    public void enablesAndDisables() {
        assertSame(server.plugin, ban.getInstance());
        server.plugin.onDisable();
        assertNull(ban.getInstance());
    }

    @Test
    public void bansThenUnbans() {
        server.run("mod /ban bob");
        // Rejoining tests the ban, because StandInServer refuses a join while the name is in its
        // banned set.
        server.run("join bob");
        assertNull(server.getPlayer("bob"));
        server.run("mod /unban bob");
        server.run("join bob");
        assertNotNull(server.getPlayer("bob"));
    }

    @Test
    public void kicks() {
        server.run("mod /kick bob");
        assertNull(server.getPlayer("bob"));
        assertFalse(server.getOfflinePlayer("bob").isBanned());
        // console sends as the server itself, which grants every permission.
        server.run("console /kick mod");
        assertNull(server.getPlayer("mod"));
    }

    @Test
    public void refusalsLeavePlayersAsTheyWere() {
        // The op flag lets admin pass every permission check.
        server.run("join admin op");
        server.run("bob /ban mod");
        server.run("bob /kick mod");
        server.run("mod /ban admin");
        server.run("mod /ban");
        server.run("mod /kick");
        server.run("mod /unban bob");
        for (String name : new String[] {"mod", "bob", "admin"}) {
            assertNotNull(server.getPlayer(name));
            assertFalse(server.getOfflinePlayer(name).isBanned());
        }
    }
}
