// Server API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

public class ArmorStand {
	private Location location;

	public ArmorStand(Location location) { this.location = location; }
	public EntityType getType() { return EntityType.ARMOR_STAND; }
	public Location getLocation() { return location; }

	/**
	 * Keeps yaw and pitch as given; Bukkit wraps yaw and clamps pitch.
	 */
	public void setRotation(float yaw, float pitch) {
		location = new Location(location.world(), location.x(), location.y(), location.z(), yaw, pitch);
	}
}
