// Server API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import java.util.stream.Collectors;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();

	// Sections are kept as their entries under dotted keys.
	public static FileConfiguration load(File file) {
		FileConfiguration config = new FileConfiguration();
		try (Reader reader = new FileReader(file)) {
			// A missing file throws here; Bukkit's loadConfiguration logs the error and gives an
			// empty configuration.
			config.flatten("", new Yaml().load(reader));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return config;
	}

	private void flatten(String prefix, Map<String, Object> section) {
		section.forEach((key, value) -> {
			if (value instanceof Map)
				flatten(prefix + key + ".", (Map<String, Object>) value);
			else
				values.put(prefix + key, value);
		});
	}

	public void save(File file) {
		Map<String, Object> root = new LinkedHashMap<>();
		values.forEach((path, value) -> {
			Map<String, Object> section = root;
			String[] keys = path.split("\\.");
			for (int i = 0; i < keys.length - 1; i++)
				section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
			section.put(keys[keys.length - 1], value);
		});
		try (Writer writer = new FileWriter(file)) {
			writer.write(new Yaml().dumpAsMap(root));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Object get(String path) { return values.containsKey(path) ? values.get(path) : defaults.get(path); }
	public void set(String path, Object value) { values.put(path, value); }
	public void addDefault(String path, Object value) { defaults.put(path, value); }
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copy) { if (copy) defaults.forEach(values::putIfAbsent); }
	public boolean getBoolean(String path) { return get(path) instanceof Boolean value && value; }

	public String getString(String path) { return Objects.toString(get(path), null); }

	public List<String> getStringList(String path) {
		// Turns every element to text, even maps and nulls; Bukkit keeps only strings and
		// primitive wrappers.
		return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).collect(Collectors.toList()) : new ArrayList<>();
	}
}
