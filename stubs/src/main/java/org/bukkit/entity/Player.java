// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.event.entity.EntityDamageEvent;

public class Player {
	private final String name;
	private double health = 20;
	private int foodLevel = 20;
	private EntityDamageEvent lastDamageCause;

	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public double getHealth() { return health; }
	/**
	 * Accepts any value; Bukkit throws outside zero to max health.
	 */
	public void setHealth(double health) { this.health = health; }
	public int getFoodLevel() { return foodLevel; }
	public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
	public EntityDamageEvent getLastDamageCause() { return lastDamageCause; }
	public void setLastDamageCause(EntityDamageEvent event) { lastDamageCause = event; }
}
