/*
 * Restores configured hunger and health to players who starved to death. onDeath adds a player's
 * name to the shared Main.targetPlayers when starvation damage strikes at one health or less, and
 * onRespawn later checks that collection for the name. A listed player gets a task five ticks
 * later that applies the Config values, and the name is removed. A player is only handled on
 * respawn if onDeath recorded them first.
 */
package com.welviria.realHunger;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

public class PlayerListener implements Listener {
    @EventHandler(priority = EventPriority.NORMAL)
    public void onDeath(EntityDamageEvent e) {
        if(!(e.getEntity() instanceof Player))
            return;

        Player p = (Player) e.getEntity();
        // Starvation deals one point per hit, so at one health or less this hit is fatal
        if(p.getHealth() <= 1 && e.getCause() == EntityDamageEvent.DamageCause.STARVATION) {
            // The name stays listed until this player's next respawn, when onRespawn removes it.
            Main.targetPlayers.add(p.getName());
            Bukkit.getLogger().info(Main.plugin.getDescription().getName() + " has detected the death of " + p.getName() + " with the reason of starvation!");
        }
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onRespawn(PlayerRespawnEvent e) {
        final Player p = e.getPlayer();
        if(Main.targetPlayers.contains(p.getName())) {
            // Delayed a few ticks so the values are applied after the respawn has completed
            Bukkit.getScheduler().runTaskLater(Main.plugin, new Runnable() {
                @Override
                public void run() {
                    // A zero here is Config's signal for a value outside 1 to 20, so the food
                    // level set by the respawn itself is kept and an error is logged.
                    if(Config.respawnHunger() == 0)
                        Bukkit.getLogger().info("ERROR when trying to read respawn hunger value from configuration. Is the integer between 1-20?");
                    else
                        p.setFoodLevel(Config.respawnHunger());
                    if(Config.respawnHealth() == 0)
                        Bukkit.getLogger().info("ERROR when trying to read respawn health value from configuration. Is the integer between 1-20?");
                    else
                        p.setHealth(Config.respawnHealth());
                }
            }, 5L);
            Bukkit.getLogger().info("Set " + p.getName() + "'s health and hunger value to defined amount.");
            // The name is removed at once, before the delayed task runs; the task keeps its own
            // final reference to the player, so it still applies the values.
            Main.targetPlayers.remove(p.getName());
        }
    }
}
