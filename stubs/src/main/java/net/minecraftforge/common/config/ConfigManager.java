// Stand-in for Forge's net.minecraftforge.common.config.ConfigManager: reads a config file in Forge's format.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigManager {

	/**
	 * The config file that the loader points this at; none yet keeps every field's value.
	 */
	public static File file;

	private static final Map<String, List<Class<?>>> CLASSES = new HashMap<>();

	public static void register(final Class<?> type) {
		CLASSES.computeIfAbsent(type.getAnnotation(Config.class).modid(), modid -> new ArrayList<>()).add(type);
	}

	public static void sync(final String modid, final Config.Type type) {
		try {
			final Map<String, Object> values = read();
			for (final Class<?> config : CLASSES.get(modid)) {
				for (final Field field : config.getFields()) {
					final Config.Name name = field.getAnnotation(Config.Name.class);
					final Object value = values.get(name == null ? field.getName() : name.value());
					if (Modifier.isStatic(field.getModifiers()) && value != null) {
						field.set(null, convert(field.getType(), value));
					}
				}
			}
		} catch (final IOException | IllegalAccessException ex) {
			throw new IllegalStateException("Cannot sync the config of " + modid, ex);
		}
	}

	/**
	 * Entries such as S:"Color: Tips"=RED, and lists from S:Tips < to >, one item a line.
	 */
	private static Map<String, Object> read() throws IOException {
		final Map<String, Object> values = new HashMap<>();
		// A missing file leaves every field as it is and is never created; Forge's ConfigManager
		// writes the defaults out to the file.
		if (file == null || !file.exists()) {
			return values;
		}
		List<String> list = null;
		for (final String raw : Files.readAllLines(file.toPath())) {
			final String line = raw.trim();
			if (list != null) {
				if (line.equals(">")) {
					list = null;
				} else {
					list.add(line);
				}
			} else if (line.matches("[A-Z]:.*=.*")) {
				final int equals = line.indexOf('=');
				// The type letter and the enclosing category block are ignored, so a name matches
				// anywhere; Forge reads by category.
				values.put(name(line.substring(2, equals)), line.substring(equals + 1));
			} else if (line.matches("[A-Z]:.*<")) {
				list = new ArrayList<>();
				values.put(name(line.substring(2, line.length() - 1)), list);
			}
		}
		return values;
	}

	private static String name(final String quoted) {
		return quoted.trim().replaceAll("^\"|\"$", "");
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Object convert(final Class<?> type, final Object value) {
		if (type == String[].class) {
			return ((List<String>) value).toArray(new String[0]);
		} else if (type == boolean.class) {
			return Boolean.parseBoolean((String) value);
		} else if (type.isEnum()) {
			return Enum.valueOf((Class<? extends Enum>) type, (String) value);
		}
		return value;
	}
}
