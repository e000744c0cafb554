// Server API stand-in.
package org.bukkit.block;

import org.bukkit.block.data.BlockData;

public class BlockState {
	private final Block block;
	private BlockData data;

	BlockState(Block block, BlockData data) { this.block = block; this.data = data; }
	public void setBlockData(BlockData data) { this.data = data; }
	/**
	 * Always writes, ignoring force and physics; Bukkit's update can refuse a changed block unless
	 * forced.
	 */
	public void update(boolean force, boolean applyPhysics) { block.setBlockData(data); }
}
