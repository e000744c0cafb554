/*
 * Static helpers: two checks read the blacklist list from the given configuration on every call
 * and match a block's material or an entity type by enum name, ignoring case, so an edit made with
 * set applies at once. The face helper builds a new array on each call, so a caller may change its
 * copy.
 */
package utils;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;

public class RotationUtil {

	public static boolean isBlockBlacklisted(Block block, FileConfiguration config) {
		return config.getStringList("blacklist").stream().anyMatch(block.getType().name()::equalsIgnoreCase);
	}

	public static boolean isEntityBlackListed(EntityType type, FileConfiguration config) {
		return config.getStringList("blacklist").stream().anyMatch(type.name()::equalsIgnoreCase);
	}

	/**
	 * The 16 faces of a Rotatable block, clockwise from NORTH
	 */
	public static BlockFace[] getOrderedRotatableBlockFaces() {
		return new BlockFace[]{BlockFace.NORTH, BlockFace.NORTH_NORTH_EAST, BlockFace.NORTH_EAST, BlockFace.EAST_NORTH_EAST,
				BlockFace.EAST, BlockFace.EAST_SOUTH_EAST, BlockFace.SOUTH_EAST, BlockFace.SOUTH_SOUTH_EAST,
				BlockFace.SOUTH, BlockFace.SOUTH_SOUTH_WEST, BlockFace.SOUTH_WEST, BlockFace.WEST_SOUTH_WEST,
				BlockFace.WEST, BlockFace.WEST_NORTH_WEST, BlockFace.NORTH_WEST, BlockFace.NORTH_NORTH_WEST};
	}
}
