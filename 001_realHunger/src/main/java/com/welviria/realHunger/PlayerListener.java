package com.welviria.realHunger;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

/**
 * Marks a player by name when they die from a listed cause, then applies the configured hunger and
 * health on their next respawn.
 */
public class PlayerListener implements Listener {

	// onPlayerDeath method is listening for any player-related death event in the game
	@EventHandler(priority=EventPriority.NORMAL)
    public void onPlayerDeath(PlayerDeathEvent event){

		// Get the player that died and the cause of death from the event
		final Player player = event.getEntity();
		final EntityDamageEvent lastDamage = player.getLastDamageCause();
		// Deaths without a recorded damage cause are not handled
		if(lastDamage == null) {
			return;
		}
		final EntityDamageEvent.DamageCause dc = lastDamage.getCause();
        
		// If the player was dead because of any of the included DamageCause in the deathTypes list, start handling his respawn
		if(Main.deathTypes.contains(dc)) {
			// Add the player to the targetPlayers list
			Main.targetPlayers.add(player.getName());
			
            // Log message on console that the plugin is going to handle specific player's respawn
			Bukkit.getLogger().info(Main.plugin.getDescription().getName() + " is going to handle the death of " + player.getName() + "!");
        }
    }
	
	// onRespawn method is listening for any player respawn event in the game
	@EventHandler(priority=EventPriority.NORMAL)
    public void onRespawn(PlayerRespawnEvent event){
		// Get the player that has died (or another player for that matter)
		
		final Player player = event.getPlayer();
		
		// Check if the respawning player is controlled by the plugin
		if(Main.targetPlayers.contains(player.getName())) {
			// Set runnable that waits 5 ticks before running
			Bukkit.getScheduler().runTaskLater(Main.plugin, new Runnable() {
				
				// The 5-tick delay lets the respawn complete first, so the values are applied
				// afterwards rather than during the event.
				@Override
				public void run() {
					// Set the hunger value from the configuration
					if(Config.respawnHunger() == 0) {
						// 0 is Config's signal for a missing or out-of-range value, so the food
						// level is left unchanged.
						Bukkit.getLogger().info("ERROR when trying to read respawn hunger value from configuration. Is the integer between 1-20?");
					} else {
						player.setFoodLevel(Config.respawnHunger());
					}
					// Set respawn health from configuration
					if(Config.respawnHealth() == 0) {
						Bukkit.getLogger().info("ERROR when trying to read respawn health value from configuration. Is the integer between 1-20?");
					} else {
						player.setHealth(Config.respawnHealth());
					}
				}
			}, 5);
		
			// Log message on console that the plugin has changed player's health and hunger values
			Bukkit.getLogger().info("Set " + player.getName() + "'s health and hunger value to defined amount.");
			
			// Remove the player from the targetPlayers list to stop taking care of the player
			Main.targetPlayers.remove(player.getName());
		}
        
        
    }
	
}
