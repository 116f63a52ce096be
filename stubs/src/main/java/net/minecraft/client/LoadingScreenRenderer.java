// Stand-in for Minecraft's net.minecraft.client.LoadingScreenRenderer: a frame is text on standard output.
package net.minecraft.client;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.shader.Framebuffer;

public class LoadingScreenRenderer {

	private final Minecraft mc;
	private Framebuffer field_146588_g;

	public LoadingScreenRenderer(final Minecraft mc) {
		this.mc = mc;
		field_146588_g = new Framebuffer(mc.field_71443_c, mc.field_71440_d, false);
	}

	/**
	 * Draws one frame of the loading screen with its message.
	 */
	public void func_73720_a(final String message) {
		final ScaledResolution resolution = new ScaledResolution(mc);
		field_146588_g.func_147610_a(false);
		System.out.println("[" + resolution.func_78326_a() + "x" + resolution.func_78328_b() + "] " + message);
		field_146588_g.func_147609_e();
		field_146588_g.func_147615_c(mc.field_71443_c, mc.field_71440_d);
	}
}
