// Server API stand-in.
package org.bukkit.block.data.type;

import org.bukkit.block.data.BlockData;

public interface Slab extends BlockData {
	enum Type { TOP, BOTTOM, DOUBLE }

	Type getType();
	void setType(Type type);
}
