// Stand-in for the Bukkit API, not the real one.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements CommandExecutor {

    private PluginDescriptionFile description;
    private final Map<String, Command> commands = new HashMap<>();

    /** Called by the server before onEnable: keeps plugin.yml and makes the commands it declares. */
    public final void init(PluginDescriptionFile description) {
        this.description = description;
        description.getCommands().forEach((name, usage) -> commands.put(name, new Command(name, usage, this)));
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    /** The command plugin.yml declares under that name, or null for an undeclared one. */
    public Command getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    /** Where a command of this plug-in with no executor set goes. */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
