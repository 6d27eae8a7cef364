// Stand-in for the Bukkit API, not the real one.
package org.bukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.entity.Player;

public final class Bukkit {

    /** The online players, in the order they joined; the stand-in server sets it. */
    static Collection<Player> onlinePlayers = List.of();

    private Bukkit() {
    }

    /**
     * Finds an online player by name: an exact match ignoring case first, else the player whose
     * name starts with it and has the fewest extra letters; null when none matches.
     */
    public static Player getPlayer(String name) {
        String wanted = name.toLowerCase();
        Player found = null;
        for (Player player : onlinePlayers) {
            String candidate = player.getName().toLowerCase();
            if (candidate.equals(wanted)) {
                return player;
            }
            if (candidate.startsWith(wanted) && (found == null || candidate.length() < found.getName().length())) {
                found = player;
            }
        }
        return found;
    }
}
