/*
 * Command executor that sets the running player's health to 20.0 and food level to 20 when they
 * hold dessentials.heal, acting only on the sender and never on other players.
 */
package me.norderel.DemonicEssentials.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal implements CommandExecutor {



    public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {
      
        // A non-player sender gets a message and false, so Bukkit also shows the usage text; any
        // arguments are ignored.
        if(!(sender instanceof Player)){
          sender.sendMessage("You Must Be A Player To Use This Command");
          return false;
        }
        
            Player player = (Player) sender;
            
            if ((sender.hasPermission("dessentials.heal"))) {
              
              // The confirmation goes out before health and food are set.
              player.sendMessage(ChatColor.RED + "Your Have Been Healed");
              player.setHealth(20.0);
              player.setFoodLevel(20);
             
            }
            else {
                sender.sendMessage(ChatColor.DARK_RED + "You Do Not Have Permission!");
              
            }
            
            return true;
        }
}
