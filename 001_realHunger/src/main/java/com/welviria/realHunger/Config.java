package com.welviria.realHunger;

import java.util.List;

import org.bukkit.event.entity.EntityDamageEvent;

public class Config {
	
	
	// Get the "respawn.Hunger" -variable from the configuration file. If the value can't be read or the value is less than 1 or over 20, 0 is returned.
	public static int respawnHunger() {
		int value = Main.plugin.getConfig().getInt("respawn.Hunger");
		if (value >= 1 && value <= 20) {
			return value;
		} else {
			return 0;
		}
	}
	
	/**
	 * Same contract as respawnHunger but for "respawn.Health": 0 means the value is missing or
	 * outside 1 to 20.
	 */
	public static int respawnHealth() {
		int value = Main.plugin.getConfig().getInt("respawn.Health");
		if (value >= 1 && value <= 20) {
			return value;
		} else {
			return 0;
		}
	}
	
	
	// Returns true if the "updateCheck" -variable is 'true' in the configuration file, false on any other value.
	public static boolean Update() {
		return Main.plugin.getConfig().getBoolean("updateCheck");
	}
	
	// Reads configuration file for listed damageCauses and adds them to plugins deathTypes list that is used for checking the death cause when a player dies in the game.
	// Any invalid DamageCause-entry throws an exception.
	public static void addDamageCause() {
		List<String> list = Main.plugin.getConfig().getStringList("triggerTypes");
		for(String e:list) {
			// valueOf needs the exact constant name, such as FALL. One bad entry throws and leaves
			// the entries after it unadded.
			Main.deathTypes.add(EntityDamageEvent.DamageCause.valueOf(e));
		}
	}

}
