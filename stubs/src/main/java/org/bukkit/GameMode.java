// Stand-in for the Bukkit API, not the real one: only the members DemonicEssentials calls.
package org.bukkit;

public enum GameMode {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
