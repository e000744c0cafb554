// Server API stand-in.
package org.bukkit.block;

import org.bukkit.*;
import org.bukkit.block.data.BlockData;

public class Block {
	private final Location location;
	private Material type = Material.AIR;
	private BlockData data = type.createBlockData();

	public Block(Location location) { this.location = location; }
	public Location getLocation() { return location; }
	public Material getType() { return type; }
	public BlockData getBlockData() { return data.clone(); }
	/**
	 * The type stays unchanged, unlike Bukkit, where block data also sets the material.
	 */
	public void setBlockData(BlockData data) { this.data = data.clone(); }
	public BlockState getState() { return new BlockState(this, getBlockData()); }
	public void setType(Material type) { this.type = type; data = type.createBlockData(); }
}
