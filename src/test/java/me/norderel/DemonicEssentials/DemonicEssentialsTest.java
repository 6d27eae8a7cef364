/*
 * Tests the DemonicEssentials plug-in end to end by typing lines into a Server that reads
 * plugin.yml from the test class path, enables the plug-in and prints its log, chat and player
 * states into one byte buffer. Each test joins players or runs commands as a player or the console
 * through type(), then checks the buffer text or the Player objects' state and received messages.
 * Each new Server points Bukkit's online list at its own players, so a test sees only the players
 * it joined itself.
 */
package me.norderel.DemonicEssentials;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.bukkit.ChatColor.DARK_RED;
import static org.bukkit.ChatColor.GRAY;
import static org.bukkit.ChatColor.RED;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Drives the plug-in through the stand-in server, loaded from plugin.yml on the test class path. */
class DemonicEssentialsTest {

    /**
     * Output builds up over the whole test, so type() returns all of it and assertions use
     * contains or endsWith rather than equality.
     */
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private Server server;

    @BeforeEach
    void start() throws Exception {
        // A fresh server per test keeps players and messages from leaking between tests; the
        // constructor already enables the plug-in, so the enable log is in the buffer before any
        // test line runs.
        server = new Server(getClass().getClassLoader(), new PrintStream(output, true, UTF_8));
    }

    /** Runs the lines and returns all that the server printed. */
    private String type(String... lines) {
        for (String line : lines) {
            server.line(line);
        }
        return output.toString(UTF_8);
    }

    /** A player with health 10, food 5 and those permissions. */
    private Player join(String name, String... permissions) {
        // For example, join("alice", "dessentials.heal") types "join alice 10 5 dessentials.heal";
        // with no permissions the trailing space is trimmed off by the server.
        type("join " + name + " 10 5 " + String.join(" ", permissions));
        return Bukkit.getPlayer(name);
    }

    @Test
    void enablingDeclaresEveryCommandAndLogs() {
        // The console holds every permission but is not a player, so each alias should be refused
        // by the plug-in; an alias missing from plugin.yml would instead print "Unknown command".
        for (String command : "gms gm0 gamemode0 gmc gm1 gamemode1 gma gm2 gamemode2 gmsp gm3 gamemode3 heal feed fly".split(" ")) {
            type("console /" + command);
        }
        assertTrue(type().contains("[INFO] DemonicEssentials has been enabled!(V. 1.0"));
        assertFalse(type().contains("Unknown command"));
    }

    @Test
    void disablingLogs() {
        // Stopping calls onDisable, whose log goes through the Minecraft logger that the server
        // redirects into the buffer.
        server.stop();
        assertTrue(type().contains("[INFO] DemonicEssentials has been disabled!(V.1.0"));
    }

    @ParameterizedTest
    @CsvSource({"gms, 0, SURVIVAL, Survival", "gmc, 1, CREATIVE, Creative", "gma, 2, ADVENTURE, Adventure",
            "gmsp, 3, SPECTATOR, Spectator"})
    void gamemodeCommandSetsItsMode(String command, int node, GameMode mode, String name) {
        Player alice = join("alice", "dessentials.gamemode." + node);
        // The starting mode always differs from the expected one, for example CREATIVE before
        // /gms, so the assertion proves the command changed it.
        alice.setGameMode(mode == GameMode.SURVIVAL ? GameMode.CREATIVE : GameMode.SURVIVAL);
        type("alice /" + command);
        assertEquals(mode, alice.getGameMode());
        assertEquals(List.of(GRAY + "Your Gamemode Has Been Updated To" + RED + " " + name), alice.getMessages());
    }

    @Test
    void healFillsHealthAndFood() {
        Player alice = join("alice", "dessentials.heal");
        type("alice /heal");
        // The player joined with health 10 and food 5, so /heal must raise both to 20.
        assertEquals(List.of(20.0, 20), List.of(alice.getHealth(), alice.getFoodLevel()));
        assertEquals(List.of(RED + "Your Have Been Healed"), alice.getMessages());
    }

    @Test
    void feedFillsFoodOnly() {
        Player alice = join("alice", "dessentials.feed");
        type("alice /feed");
        // Health stays at the joined 10.0; only food rises.
        assertEquals(List.of(10.0, 20), List.of(alice.getHealth(), alice.getFoodLevel()));
        assertEquals(List.of(RED + "You Have Been Feed"), alice.getMessages());
    }

    @Test
    void flyTogglesOwnFlight() {
        Player alice = join("alice", "dessentials.fly");
        type("alice /fly");
        assertTrue(alice.getAllowFlight());
        type("alice /fly");
        assertFalse(alice.getAllowFlight());
        // Messages are kept oldest first, so the list also shows the enable came before the
        // disable.
        assertEquals(List.of(RED + "Flight has been enabled", RED + "Flight has been disabled"), alice.getMessages());
    }

    @Test
    void flyNameTogglesTargetAndTellsBoth() {
        Player alice = join("alice", "dessentials.fly.others");
        Player bob = join("bob");
        type("alice /fly bob");
        // Only the target's flight flips; the sender holds just dessentials.fly.others.
        assertEquals(List.of(false, true), List.of(alice.getAllowFlight(), bob.getAllowFlight()));
        assertEquals(List.of(RED + "Flight has been enabled"), bob.getMessages());
        assertEquals(List.of(RED + "Flight has been enabled for bob!"), alice.getMessages());
    }

    @Test
    void consoleIsRefused() {
        for (String command : List.of("gmc", "heal", "feed")) {
            // No player is online, so nothing is printed after the command; the last line is the
            // usage text, here "/gmc", which Command.execute sends when the handler returns false.
            assertTrue(type("console /" + command).endsWith("Player To Use This Command\nconsole: /" + command + "\n"));
        }
        assertTrue(type("console /fly").contains("console: You must be a player to use this command"));
    }

    @Test
    void playerWithoutPermissionIsRefused() {
        Player alice = join("alice");
        type("alice /gmc", "alice /heal", "alice /feed", "alice /fly");
        // Comparing toString checks game mode, health, food and flight at once, all still as
        // joined.
        assertEquals("alice: SURVIVAL, health 10.0, food 5, flight off", alice.toString());
        String denied = DARK_RED + "You Do Not Have Permission!";
        // The first three refusals come from /gmc, /heal and /feed in order; /fly's refusal has
        // other capitalisation and is only checked for presence.
        assertEquals(List.of(denied, denied, denied), alice.getMessages().subList(0, 3));
        assertTrue(alice.getMessages().contains(DARK_RED + "You do not have permission!"));
    }

    @Test
    void flyNameRefusals() {
        Player alice = join("alice", "dessentials.fly.others");
        Player bob = join("bob");
        // carol never joined, so the lookup gives null; bob lacks dessentials.fly.others.
        type("alice /fly carol", "bob /fly alice");
        assertEquals(List.of(RED + "Target is not online"), alice.getMessages());
        assertFalse(alice.getAllowFlight());
        assertTrue(bob.getMessages().contains(DARK_RED + "You do not have permission!"));
    }
}
