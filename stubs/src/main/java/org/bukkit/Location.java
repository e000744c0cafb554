// Server API stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public record Location(World world, double x, double y, double z, float yaw, float pitch) {
	public World getWorld() { return world; }
	public float getYaw() { return yaw; }
	public float getPitch() { return pitch; }
	/**
	 * Each call makes a new air Block, not the world's block as in Bukkit.
	 */
	public Block getBlock() { return new Block(this); }
}
