// Stand-in for Minecraft's net.minecraft.util.text.TextFormatting: the 16 colours and BOLD.
package net.minecraft.util.text;

public enum TextFormatting {
	BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY,
	DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE, BOLD;

	@Override
	public String toString() {
		return "§" + "0123456789abcdefl".charAt(ordinal());
	}
}
