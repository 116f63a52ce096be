package com.jalritec.tipline.common;

import net.minecraft.util.text.TextFormatting;

public class DisplayHandler {

	public enum Color {
		BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY,
		DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE
	}

	public enum Position {
		TOPLEFT, TOPCENTER, TOPRIGHT, BOTTOMLEFT, BOTTOMCENTER, BOTTOMRIGHT
	}

	/**
	 * Returns the formatting code of the colour of that name, "YELLOW" giving "§e".
	 */
	public static String getColor(final String color) {
		return TextFormatting.valueOf(color).toString();
	}
}
