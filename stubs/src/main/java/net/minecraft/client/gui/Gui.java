// Stand-in for Minecraft's net.minecraft.client.gui.Gui: a string is printed as "x y text".
package net.minecraft.client.gui;

public class Gui {

	public void func_73731_b(final FontRenderer font, final String text, final int x, final int y, final int color) {
		System.out.println(x + " " + y + " " + text);
	}

	public void func_73732_a(final FontRenderer font, final String text, final int x, final int y, final int color) {
		func_73731_b(font, text, x - font.func_78256_a(text) / 2, y, color);
	}
}
