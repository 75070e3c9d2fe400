package com.welviria.realHunger;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public static Main plugin;
	public static List<String> targetPlayers;
	public static List<EntityDamageEvent.DamageCause> deathTypes;
	
	@Override
	public void onEnable() {
		// Keep the plugin and start with empty lists
		plugin = this;
		targetPlayers = new ArrayList<>();
		deathTypes = new ArrayList<>();
		// Write the default configuration file if absent and read its damageCauses
		saveDefaultConfig();
		Config.addDamageCause();
		// Listen for deaths and respawns
		Bukkit.getPluginManager().registerEvents(new PlayerListener(), this);
	}

}
