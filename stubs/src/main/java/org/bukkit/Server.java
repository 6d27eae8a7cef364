// Stand-in for a Bukkit server, not the real one: it loads one plug-in by its plugin.yml, enables
// it, runs the lines typed on standard input as players and the console, and disables it.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Logger logger = Logger.getLogger("Minecraft");
    private final PrintStream out;
    private final JavaPlugin plugin;

    /** The console: not a player, and it holds every permission. */
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            out.println("console: " + message);
        }

        @Override
        public boolean hasPermission(String permission) {
            return true;
        }
    };

    /** Loads the plug-in named by the plugin.yml that the loader holds, and enables it. */
    public Server(ClassLoader loader, PrintStream out) throws Exception {
        this.out = out;
        for (Handler handler : logger.getHandlers()) {
            logger.removeHandler(handler);
        }
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                out.println("[" + record.getLevel() + "] " + record.getMessage());
            }

            @Override
            public void flush() { }

            @Override
            public void close() { }
        });
        Bukkit.onlinePlayers = players.values();
        PluginDescriptionFile description;
        try (InputStream yml = loader.getResourceAsStream("plugin.yml")) {
            description = new PluginDescriptionFile(yml);
        }
        plugin = Class.forName(description.getMain(), true, loader).asSubclass(JavaPlugin.class)
                .getDeclaredConstructor().newInstance();
        plugin.init(description);
        plugin.onEnable();
    }

    /**
     * Runs one line, "join NAME HEALTH FOOD [PERMISSION...]" or "NAME /command [args]" where NAME
     * is an online player or console, then prints each online player.
     */
    public void line(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            if (words[0].equals("join") && words.length >= 4) {
                players.put(words[1], new Player(words[1], Double.parseDouble(words[2]), Integer.parseInt(words[3]),
                        List.of(words).subList(4, words.length), out));
            } else if (words.length >= 2 && words[1].startsWith("/")) {
                CommandSender sender = words[0].equals("console") ? console : players.get(words[0]);
                String label = words[1].substring(1);
                Command command = plugin.getCommand(label);
                if (sender == null) {
                    out.println(words[0] + " is not online");
                } else if (command == null) {
                    sender.sendMessage("Unknown command. Type \"/help\" for help.");
                } else {
                    command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
                }
            } else if (!line.isBlank()) {
                out.println("Unknown line: " + line);
            }
        } catch (RuntimeException e) {
            out.println("Error: " + e);
        }
        players.values().forEach(player -> out.println("  " + player));
    }

    public void stop() {
        plugin.onDisable();
    }

    /** Loads the plug-in jar given as the argument, runs standard input's lines until stop. */
    public static void main(String[] args) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {Path.of(args[0]).toUri().toURL()}, Server.class.getClassLoader());
        Server server = new Server(loader, new PrintStream(System.out, true, StandardCharsets.UTF_8));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            server.line(line);
        }
        server.stop();
    }
}
