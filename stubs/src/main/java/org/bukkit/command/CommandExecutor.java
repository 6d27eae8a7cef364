// Stand-in for the Bukkit API, not the real one.
package org.bukkit.command;

public interface CommandExecutor {

    /** Handles a command; false makes the server send the command's usage text. */
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
