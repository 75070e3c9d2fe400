// Stand-in for Bukkit.
package org.bukkit.event.entity;

/**
 * Carries no damage amount and cannot be cancelled, unlike Bukkit.
 */
public record EntityDamageEvent(Object getEntity, EntityDamageEvent.DamageCause getCause) {
	public enum DamageCause {
		CONTACT, ENTITY_ATTACK, PROJECTILE, SUFFOCATION, FALL, FIRE, LAVA, DROWNING, VOID, LIGHTNING, STARVATION, POISON, MAGIC
	}
}
