// Server API stand-in.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.*;

public record ShapedRecipe(NamespacedKey key, ItemStack result, List<String> rows, Map<Character, Material> ingredients) {
	public ShapedRecipe(NamespacedKey key, ItemStack result) { this(key, result, new ArrayList<>(), new HashMap<>()); }
	public ItemStack getResult() { return result; }
	/**
	 * Appends unchecked rows; Bukkit replaces the shape, checking its size.
	 */
	public void shape(String... shape) { rows.addAll(List.of(shape)); }
	public void setIngredient(char key, Material ingredient) { ingredients.put(key, ingredient); }
}
