/*
 * Command executor, bound to gma, gm2 and gamemode2, that switches the running player to adventure
 * mode if they hold dessentials.gamemode.2, and replies either way.
 */
package me.norderel.DemonicEssentials.commands;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GMA implements CommandExecutor {



public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {
  
    // Only the sender can be changed because arguments are ignored; a non-player sender gets
    // false, so Bukkit adds the usage text after the message.
    if(!(sender instanceof Player)){
      sender.sendMessage("You Must Be A Player To Use This Command");
      return false;
    }
    
        Player player = (Player) sender;
        
        if ((sender.hasPermission("dessentials.gamemode.2"))) {
          
          player.setGameMode(GameMode.ADVENTURE);
          player.sendMessage(ChatColor.GRAY + "Your Gamemode Has Been Updated To" + ChatColor.RED + " Adventure");         
        }
        else {
            sender.sendMessage(ChatColor.DARK_RED + "You Do Not Have Permission!");
          
        }
        
        return true;
    }
}
