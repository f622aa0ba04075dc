package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;

/**
 * Stand-in of Bukkit's EntityDamageByEntityEvent: one entity hits another.
 */
public class EntityDamageByEntityEvent extends Event {

	private final Entity damager;
	private final Entity entity;

	/**
	 * Bukkit's constructor also takes a damage cause and an amount, but this stub's takes only the
	 * two entities.
	 */
	public EntityDamageByEntityEvent(Entity damager, Entity entity) {
		this.damager = damager;
		this.entity = entity;
	}

	public Entity getDamager() {
		return damager;
	}

	public EntityType getEntityType() {
		return entity.getType();
	}
}
