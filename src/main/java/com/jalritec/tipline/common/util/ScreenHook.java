/*
 * Draws the configured tips on the loading screen by replacing LoadingScreenRenderer's framebuffer
 * with a wrapper whose draw method renders the tips first and then passes the call on. At the
 * start of each client tick the singleton compares the game's current size with the last size it
 * saw, and reinstalls the wrapper through reflection when they differ. The wrapper forwards the
 * framebuffer calls it overrides to the framebuffer it replaced.
 */
package com.jalritec.tipline.common.util;

import java.lang.reflect.Field;

import net.minecraft.client.LoadingScreenRenderer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.shader.Framebuffer;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

@Mod.EventBusSubscriber(modid = "tipline")
public final class ScreenHook {
	
	private TipRenderer renderer = new TipRenderer();

	/**
	 * Last seen size; both start at 0, so the first tick with a non-zero size installs the hook.
	 */
	private int width;
	private int height;

	private void onTick() {
		final Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71443_c != width || mc.field_71440_d != height) {
			width = mc.field_71443_c;
			height = mc.field_71440_d;

			// A failed hook stops the game with an unchecked exception rather than carrying on
			// without tips.
			try {
				addLoadingScreenHook(mc);
			} catch (final Exception ex) {
				throw new RuntimeException("TipLine was unable to hook loading screen renderer.", ex);
			}
		}
	}

	private void addLoadingScreenHook(final Minecraft mc) throws Exception {
		final Field framebufferField = ReflectionHelper.findField(
				LoadingScreenRenderer.class,
				"field_146588_g",
				"framebuffer"
		);

		// Whatever the field holds becomes the delegate; after a second size change that is the
		// previous wrapper.
		final Framebuffer delegate = (Framebuffer) framebufferField.get(mc.field_71461_s);
		framebufferField.set(mc.field_71461_s, new ForwardingFramebuffer(delegate) {
			private final ScaledResolution resolution = new ScaledResolution(mc);

			@Override
			public void func_147609_e() {
				renderer.render(
						mc,
						resolution.func_78326_a(),
						resolution.func_78328_b()
				);
				// Tips are drawn first, then the call reaches ForwardingFramebuffer, which
				// forwards it to the delegate.
				super.func_147609_e();
			}
		});
	}

	@Mod.InstanceFactory
	public static ScreenHook instance() {
		return Holder.INSTANCE;
	}

	@SubscribeEvent
	public static void onTick(final TickEvent.ClientTickEvent event) {
		if (event.phase == TickEvent.Phase.START) {
			instance().onTick();
		}
	}

	private static final class Holder {
		/**
		 * Created the first time instance() touches Holder, so every caller shares this one
		 * ScreenHook.
		 */
		private static final ScreenHook INSTANCE = new ScreenHook();
	}
	
	private static final class TipRenderer {
		/**
		 * The width and height it receives are ignored; TipLineUtils measures the screen itself.
		 */
		private void render(
				final Minecraft mc,
				final int width,
				final int height
			) {
			TipLineUtils.drawTips(mc.field_71466_p);
		}
	}

	private static abstract class ForwardingFramebuffer extends Framebuffer {
		private final Framebuffer delegate;
		/**
		 * Stays false until the superclass constructor has made its first call to func_147613_a.
		 */
		private boolean isConstructed;

		private ForwardingFramebuffer(final Framebuffer delegate) {
			super(delegate.field_147621_c, delegate.field_147618_d, delegate.field_147619_e);
			this.delegate = delegate;
		}

		@Override
		public void func_147613_a(final int width, final int height) {
			// The Framebuffer constructor calls this before delegate is assigned, so forwarding
			// that first call would reach a null field; it is skipped, and every later call goes
			// to the delegate.
			if (isConstructed) {
				delegate.func_147613_a(width, height);
			} else {
				/* We're in the constructor */
				isConstructed = true;
			}
		}

		@Override
		public void func_147608_a() {
			delegate.func_147608_a();
		}

		@Override
		public void func_147605_b(final int width, final int height) {
			delegate.func_147605_b(width, height);
		}

		@Override
		public void func_147607_a(final int filter) {
			delegate.func_147607_a(filter);
		}

		@Override
		public void func_147611_b() {
			delegate.func_147611_b();
		}

		@Override
		public void func_147612_c() {
			delegate.func_147612_c();
		}

		@Override
		public void func_147606_d() {
			delegate.func_147606_d();
		}

		@Override
		public void func_147610_a(final boolean setViewport) {
			delegate.func_147610_a(setViewport);
		}

		@Override
		public void func_147609_e() {
			delegate.func_147609_e();
		}

		@Override
		public void func_147604_a(
				final float red,
				final float green,
				final float blue,
				final float alpha
		) {
			delegate.func_147604_a(red, green, blue, alpha);
		}

		@Override
		public void func_147615_c(final int width, final int height) {
			delegate.func_147615_c(width, height);
		}

		@Override
		public void func_178038_a(
				final int width,
				final int height,
				final boolean disableBlend
		) {
			delegate.func_178038_a(width, height, disableBlend);
		}

		@Override
		public void func_147614_f() {
			delegate.func_147614_f();
		}

		@Override
		public boolean enableStencil() {
			return delegate.enableStencil();
		}

		@Override
		public boolean isStencilEnabled() {
			return delegate.isStencilEnabled();
		}
	}
}
