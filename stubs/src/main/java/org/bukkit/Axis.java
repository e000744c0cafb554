// Server API stand-in.
package org.bukkit;

public enum Axis { X, Y, Z }
