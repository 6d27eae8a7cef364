// Stand-in for the Bukkit API, not the real one.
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

    /** Runs the command for a sender; when its handler returns false, sends the usage text. */
    public void execute(CommandSender sender, String label, String[] args) {
        if (!(executor != null ? executor : owner).onCommand(sender, this, label, args)) {
            sender.sendMessage(usage.replace("<command>", label));
        }
    }
}
