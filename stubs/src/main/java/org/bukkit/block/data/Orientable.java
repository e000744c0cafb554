// Server API stand-in.
package org.bukkit.block.data;

import java.util.Set;

import org.bukkit.Axis;

public interface Orientable extends BlockData {
	Axis getAxis();
	void setAxis(Axis axis);
	Set<Axis> getAxes();
}
