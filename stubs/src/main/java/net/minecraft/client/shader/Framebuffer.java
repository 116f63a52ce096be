// Stand-in for Minecraft's net.minecraft.client.shader.Framebuffer: keeps its size and flags, draws nothing.
package net.minecraft.client.shader;

public class Framebuffer {

	public int field_147621_c;
	public int field_147618_d;
	public boolean field_147619_e;
	private boolean stencil;

	public Framebuffer(final int width, final int height, final boolean useDepth) {
		field_147619_e = useDepth;
		func_147613_a(width, height);
	}

	public void func_147613_a(final int width, final int height) {
		func_147605_b(width, height);
	}

	public void func_147608_a() {
	}

	public void func_147605_b(final int width, final int height) {
		field_147621_c = width;
		field_147618_d = height;
	}

	public void func_147607_a(final int filter) {
	}

	public void func_147611_b() {
	}

	public void func_147612_c() {
	}

	public void func_147606_d() {
	}

	/**
	 * Binding, unbinding and drawing to the screen do nothing here; Minecraft's Framebuffer makes
	 * OpenGL calls for each.
	 */
	public void func_147610_a(final boolean setViewport) {
	}

	public void func_147609_e() {
	}

	public void func_147604_a(final float red, final float green, final float blue, final float alpha) {
	}

	public void func_147615_c(final int width, final int height) {
	}

	public void func_178038_a(final int width, final int height, final boolean disableBlend) {
	}

	public void func_147614_f() {
	}

	public boolean enableStencil() {
		stencil = true;
		return true;
	}

	public boolean isStencilEnabled() {
		return stencil;
	}
}
