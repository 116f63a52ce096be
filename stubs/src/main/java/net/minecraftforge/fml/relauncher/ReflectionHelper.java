// Stand-in for Forge's net.minecraftforge.fml.relauncher.ReflectionHelper.
package net.minecraftforge.fml.relauncher;

import java.lang.reflect.Field;
import java.util.Arrays;

public class ReflectionHelper {

	/**
	 * Returns the first of the names that the class declares, made accessible.
	 */
	public static Field findField(final Class<?> type, final String... names) {
		for (final String name : names) {
			try {
				final Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			} catch (final NoSuchFieldException ex) {
				// the next name may be the one
			}
		}
		throw new IllegalArgumentException("None of " + Arrays.toString(names) + " is a field of " + type);
	}
}
