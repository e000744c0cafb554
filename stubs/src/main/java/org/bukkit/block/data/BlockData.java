// Server API stand-in.
package org.bukkit.block.data;

import java.lang.reflect.Proxy;
import java.util.*;

public interface BlockData {
	BlockData clone();

	// Block data of the given kinds, whose getX and setX read and write property X.
	static BlockData of(Map<String, Object> properties, Class<?>... kinds) {
		Map<String, Object> values = new HashMap<>(properties);
		return (BlockData) Proxy.newProxyInstance(BlockData.class.getClassLoader(), kinds, (proxy, method, args) -> {
			String name = method.getName();
			if (name.equals("clone"))
				return of(values, kinds);
			return name.startsWith("set") ? values.put(name.substring(3), args[0]) : values.get(name.substring(3));
		});
	}
}
