// Stand-in for the Bukkit API, not the real one.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** A plug-in's plugin.yml: its name, version, main class and the usage text of each command. */
public class PluginDescriptionFile {

    private final String name;
    private final String version;
    private final String main;
    private final Map<String, String> commands = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public PluginDescriptionFile(InputStream stream) {
        Map<String, Object> yaml = new Yaml().load(stream);
        name = String.valueOf(yaml.get("name"));
        version = String.valueOf(yaml.get("version"));
        main = String.valueOf(yaml.get("main"));
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) yaml.getOrDefault("commands", Map.of());
        declared.forEach((command, properties) -> commands.put(command.toLowerCase(),
                String.valueOf(properties == null ? "/<command>" : properties.getOrDefault("usage", "/<command>"))));
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getMain() {
        return main;
    }

    /** Each declared command's name, lower case, with its usage text. */
    public Map<String, String> getCommands() {
        return commands;
    }
}
