// Stand-in for the Bukkit API, not the real one.
package org.bukkit;

public enum ChatColor {
    DARK_RED('4'), RED('c'), GRAY('7');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    /** The section sign and the colour's code, as chat shows it. */
    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
