// Server API stand-in.
package org.bukkit.block.data;

public interface Bisected extends BlockData {
	enum Half { TOP, BOTTOM }

	Half getHalf();
	void setHalf(Half half);
}
