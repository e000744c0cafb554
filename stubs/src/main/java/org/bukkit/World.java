// Server API stand-in.
package org.bukkit;

import java.util.*;

public class World {
	public final List<Sound> sounds = new ArrayList<>();

	/**
	 * Only records the sound; nothing is played and the other arguments are ignored.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) { sounds.add(sound); }
}
