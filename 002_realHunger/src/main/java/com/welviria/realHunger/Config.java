/*
 * Reads respawn hunger, respawn health and the update-check flag from the plugin configuration,
 * returning 0 for any respawn value outside 1 to 20.
 */
package com.welviria.realHunger;

public class Config {
    public static int respawnHunger() {
        int r = Main.plugin.getConfig().getInt("respawn.Hunger");
        if(r>=1 && r<=20) return r;
        return 0;
    }
    public static int respawnHealth() {
        int r = Main.plugin.getConfig().getInt("respawn.Health");
        if(r>=1 && r<=20) return r;
        return 0;
    }

    public static boolean Update() {
        return Main.plugin.getConfig().getBoolean("updateCheck");
    }
}
