// Server API stand-in.
package org.bukkit.block.data.type;

import org.bukkit.block.data.*;

public interface Door extends Directional, Bisected {}
