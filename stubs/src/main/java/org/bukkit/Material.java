// Server API stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.block.BlockFace;
import org.bukkit.block.data.*;
import org.bukkit.block.data.type.*;

public enum Material {
	AIR(BlockData.class), OAK_LOG(Orientable.class), STRIPPED_OAK_LOG(Orientable.class),
	OAK_STAIRS(Directional.class, Bisected.class), OAK_DOOR(Door.class), OAK_SLAB(Slab.class), OAK_SIGN(Rotatable.class), TALL_GRASS(Bisected.class),
	END_PORTAL_FRAME(Directional.class), OAK_BOAT, GOLD_INGOT, CARROT_ON_A_STICK, ARMOR_STAND;

	private final Class<?>[] kinds;

	Material(Class<?>... kinds) { this.kinds = kinds; }

	public boolean isBlock() { return kinds.length > 0; }

	/**
	 * Only upper-cases the name; Bukkit also accepts a minecraft: prefix and spaces.
	 */
	public static Material matchMaterial(String name) {
		try {
			return valueOf(name.toUpperCase());
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	public BlockData createBlockData() {
		return BlockData.of(Map.of("Facing", BlockFace.NORTH, "Rotation", BlockFace.NORTH, "Half", Bisected.Half.BOTTOM,
				"Type", Slab.Type.BOTTOM, "Axis", Axis.Y, "Axes", EnumSet.allOf(Axis.class),
				"Faces", EnumSet.range(BlockFace.NORTH, BlockFace.WEST)), kinds);
	}
}
