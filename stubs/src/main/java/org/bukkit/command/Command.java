// Stand-in for the Bukkit API, not the real one: only the members DemonicEssentials calls.
package org.bukkit.command;

/** A command that plugin.yml declares, handled by its executor, else by the plug-in that owns it. */
public class Command {

    private final String name;
    private final String usage;
    private final CommandExecutor owner;
    private CommandExecutor executor;

    public Command(String name, String usage, CommandExecutor owner) {
        this.name = name;
        this.usage = usage;
        this.owner = owner;
    }

    public String getName() {
        return name;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }
}
