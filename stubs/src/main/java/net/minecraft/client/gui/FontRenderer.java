// Stand-in for Minecraft's net.minecraft.client.gui.FontRenderer: every character is 6 pixels wide.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {

	/**
	 * A § and the formatting code after it take no width.
	 */
	public int func_78256_a(final String text) {
		return 6 * text.replaceAll("§.?", "").length();
	}

	/**
	 * Wraps the text at spaces into rows of at most the given width.
	 */
	public List<String> func_78271_c(final String text, final int width) {
		final List<String> rows = new ArrayList<>();
		String row = null;
		for (final String word : text.split(" ")) {
			if (row == null) {
				row = word;
			} else if (func_78256_a(row + " " + word) > width) {
				rows.add(row);
				row = word;
			} else {
				row += " " + word;
			}
		}
		rows.add(row);
		return rows;
	}
}
