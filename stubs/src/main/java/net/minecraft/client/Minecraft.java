// Stand-in for the Minecraft 1.12.2 client, net.minecraft.client.Minecraft: no window, only the display size.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;

public class Minecraft {

	private static Minecraft instance;

	public int field_71443_c;
	public int field_71440_d;
	public LoadingScreenRenderer field_71461_s;
	public final FontRenderer field_71466_p = new FontRenderer();
	public final GuiIngame field_71456_v = new GuiIngame();

	public Minecraft(final int width, final int height) {
		instance = this;
		func_71370_a(width, height);
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	/**
	 * Resizes the display; like the real client, this makes a new loading screen renderer.
	 */
	public void func_71370_a(final int width, final int height) {
		field_71443_c = width;
		field_71440_d = height;
		field_71461_s = new LoadingScreenRenderer(this);
	}
}
