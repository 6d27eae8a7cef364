/*
 * Command executor that fills the running player's hunger bar by setting their food level to 20,
 * but only if they hold dessentials.feed.
 */
package me.norderel.DemonicEssentials.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Feed implements CommandExecutor {



public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {
  
    // A console or other non-player sender gets a message and false, which makes Bukkit also print
    // the usage text; arguments are never read.
    if(!(sender instanceof Player)){
      sender.sendMessage("You Must Be A Player To Use This Command");
      return false;
    }
    
        Player player = (Player) sender;
        
        if ((sender.hasPermission("dessentials.feed"))) {
          
        	player.sendMessage(ChatColor.RED + "You Have Been Feed");
          player.setFoodLevel(20);
         
        }
        else {
            sender.sendMessage(ChatColor.DARK_RED + "You Do Not Have Permission!");
          
        }
        
        return true;
    }
}
