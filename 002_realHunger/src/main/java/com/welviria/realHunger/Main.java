/*
 * Stores the plugin instance, starts an empty targetPlayers list, writes the default config.yml if
 * absent, then registers a PlayerListener for server events.
 */
package com.welviria.realHunger;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    public static Main plugin;
    public static List<String> targetPlayers;

    @Override
    public void onEnable() {
        plugin = this;
        targetPlayers = new ArrayList<>();
        saveDefaultConfig();
        Bukkit.getPluginManager().registerEvents(new PlayerListener(), this);
    }
}
