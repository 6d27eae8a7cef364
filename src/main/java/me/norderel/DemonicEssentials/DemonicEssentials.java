/*
 * Bukkit plugin entry class: on enable it binds each game-mode, heal and feed command name and its
 * numbered aliases to a new executor from the commands package, and it logs enable and disable
 * with the name and version from the plugin description. The fly command gets no executor here, so
 * Bukkit falls back to this plugin's own onCommand, which toggles flight for the sender or for a
 * named online player. Executors share no state, and each registration creates its own instance.
 */
package me.norderel.DemonicEssentials;

import java.util.logging.Logger;

import me.norderel.DemonicEssentials.commands.Feed;
import me.norderel.DemonicEssentials.commands.GMA;
import me.norderel.DemonicEssentials.commands.GMC;
import me.norderel.DemonicEssentials.commands.GMS;
import me.norderel.DemonicEssentials.commands.GMSP;
import me.norderel.DemonicEssentials.commands.Heal;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class DemonicEssentials extends JavaPlugin{

    public void onEnable() {
        PluginDescriptionFile pdfFile = this.getDescription();
        Logger logger = Logger.getLogger("Minecraft");
        
        //Commands
        getCommand("gmc").setExecutor(new GMC());
        // getCommand only finds names declared in the plugin description; gms, gm0 and gamemode0
        // all lead to survival, and the 1, 2 and 3 names likewise lead to GMC, GMA and GMSP.
        getCommand("gms").setExecutor(new GMS());
        getCommand("gm0").setExecutor(new GMS());
        getCommand("gamemode0").setExecutor(new GMS());
        getCommand("gamemode1").setExecutor(new GMC());
        getCommand("gm1").setExecutor(new GMC());
        getCommand("heal").setExecutor(new Heal());
        getCommand("feed").setExecutor(new Feed());
        getCommand("gma").setExecutor(new GMA());
        getCommand("gamemode2").setExecutor(new GMA());
        getCommand("gm2").setExecutor(new GMA());
        getCommand("gmsp").setExecutor(new GMSP());
        getCommand("gm3").setExecutor(new GMSP());
        getCommand("gamemode3").setExecutor(new GMSP());
        
        logger.info(pdfFile.getName() + " has been enabled!(V. " + pdfFile.getVersion());
    }

    public void onDisable() {
    	PluginDescriptionFile pdfFile = this.getDescription();
    	Logger logger = Logger.getLogger("Minecraft");
    	
    	logger.info(pdfFile.getName() + " has been disabled!(V." + pdfFile.getVersion());
    }
    
    /**
     * Reached only for commands without their own executor; it returns true once a player has run
     * fly and false otherwise, so Bukkit shows the usage text for console senders and for any
     * other command name.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
    	Player p = null;
    	if (sender instanceof Player){ p = (Player) sender; }
    	
    	
    	// With no argument the sender toggles their own flight under dessentials.fly; with
    	// arguments the first one names the target, only dessentials.fly.others is checked, and
    	// any further arguments are ignored.
    	if(cmd.getName().equalsIgnoreCase("fly")){
    		if(p != null){
    			if (args.length == 0){
    				if(p.hasPermission("dessentials.fly")){
    					if(!p.getAllowFlight()){
    						p.setAllowFlight(true);
    						p.sendMessage(ChatColor.RED + "Flight has been enabled");
    					}else
    						if(p.getAllowFlight()){
    							p.setAllowFlight(false);
    							p.sendMessage(ChatColor.RED + "Flight has been disabled");
    						}
    				}else
    					p.sendMessage(ChatColor.DARK_RED + "You do not have permission!");
    			}else{
    				// The target is looked up before permission is checked, so an offline name
    				// reports "Target is not online" even to a sender lacking the others
    				// permission.
    				Player target = Bukkit.getPlayer(args[0]);
    				if(target != null){
    					if(p.hasPermission("dessentials.fly.others")){
    						if(!target.getAllowFlight()){
    							target.setAllowFlight(true);
    							target.sendMessage(ChatColor.RED + "Flight has been enabled");
    							p.sendMessage(ChatColor.RED + "Flight has been enabled for " + target.getName() + "!");
    						}else
    							if(target.getAllowFlight()){
    								target.setAllowFlight(false);
    								target.sendMessage(ChatColor.RED + "Flight has been disabled");
    								p.sendMessage(ChatColor.RED + "Flight has been disabled for " + target.getName() + "!");
    							}
    					}else
    						p.sendMessage(ChatColor.DARK_RED + "You do not have permission!");
    				}else
    					p.sendMessage(ChatColor.RED + "Target is not online");
    			}
    			return true;
    		}else
    			sender.sendMessage("You must be a player to use this command");
    		
    	}
    	return false;
    }
}
