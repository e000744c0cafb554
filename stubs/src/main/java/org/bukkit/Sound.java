// Server API stand-in.
package org.bukkit;

public enum Sound { ENTITY_FISHING_BOBBER_RETRIEVE }
