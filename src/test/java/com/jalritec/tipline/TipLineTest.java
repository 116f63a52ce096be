/*
 * Runs Main once for the whole class with standard output captured, then checks the text each
 * loading-screen frame prints: a "[width x height] message" header, then one "x y text" line per
 * string drawn. Every test shares the config fields and the display size, so reset() restores the
 * config before each test, and a test that resizes returns the display to 1920x1080, which scales
 * to 480x270.
 */
package com.jalritec.tipline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalritec.tipline.common.ConfigHandler;
import com.jalritec.tipline.common.DisplayHandler;
import com.jalritec.tipline.proxy.ClientProxy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.LoadingScreenRenderer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.shader.Framebuffer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.relauncher.ReflectionHelper;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the stand-in client once with the mod and a config edit, then draws more frames.
 */
public class TipLineTest {

	private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
	private static String[] frames;

	@BeforeClass
	public static void start() throws Exception {
		// Autoflush, and UTF-8 so the § marks survive the trip through OUT.toString("UTF-8").
		System.setOut(new PrintStream(OUT, true, "UTF-8"));
		// Main draws "Loading world" at 854x480 (427x240 scaled), then "Saving world" at 1920x1080
		// (480x270), then "Loading world" after applying the second file.
		Main.main(new String[] {
				"target/classes",
				config("general {", "    S:\"Color: Tips\"=RED", "    S:\"Color: Tip Titles\"=GREEN",
						"    S:Position=TOPRIGHT", "    S:\"Title Text\"=Hint <number>:",
						"    S:Tips <", "        Drink water", "     >", "}"),
				config("general {", "    S:Position=BOTTOMLEFT", "    B:\"Display Tip Titles\"=false", "}")
		});
		// The lookahead splits before each '[' and keeps it, so each frame starts with its header.
		frames = printed().split("(?=\\[)");
	}

	@Before
	public void reset() {
		ConfigHandler.tipList = new String[] {"Ab %n Cd"};
		ConfigHandler.colorTips = DisplayHandler.Color.RED;
		ConfigHandler.colorTipTitles = DisplayHandler.Color.GREEN;
		ConfigHandler.position = DisplayHandler.Position.TOPLEFT;
		ConfigHandler.tipTitleDisplay = true;
		ConfigHandler.tipTitleText = "Tip #<number>:";
	}

	@Test
	public void loadsMod() {
		assertTrue(TipLine.proxy instanceof ClientProxy);
		// Top right on a 427-wide screen: "Hint 1:" is 7 characters at 6 pixels, 42 wide, so x =
		// 427 - 42 - 5 = 380; "Drink water" is 66 wide, giving 356.
		assertEquals("[427x240] Loading world\n380 5 §l§aHint 1:\n356 15 §cDrink water\n", frames[0]);
	}

	@Test
	public void showsTipOnLoadingScreen() throws Exception {
		final Minecraft mc = Minecraft.func_71410_x();
		final List<String> calls = new ArrayList<>();
		mc.func_71370_a(854, 480);
		// Replaces the renderer's private framebuffer with one that records its calls; the resize
		// above made that renderer at 854x480.
		ReflectionHelper.findField(LoadingScreenRenderer.class, "field_146588_g").set(
				mc.field_71461_s,
				new Framebuffer(854, 480, false) {
					@Override
					public void func_147610_a(final boolean setViewport) {
						calls.add("bind");
					}

					@Override
					public void func_147609_e() {
						calls.add("unbind");
					}

					@Override
					public void func_147615_c(final int width, final int height) {
						calls.add("render " + width + "x" + height);
					}
				}
		);
		final String frame = frame();
		// Restores the shared display size before asserting, so a failure cannot leave later tests
		// at 427x240; the resize also drops the recording framebuffer.
		mc.func_71370_a(1920, 1080);
		assertEquals("[427x240] Test\n5 5 §l§aTip #1:\n5 15 §cAb\n5 25 §cCd\n", frame);
		// One bind and one unbind around the frame, then a render at the unscaled display size.
		assertEquals("[bind, unbind, render 854x480]", calls.toString());
	}

	@Test
	public void laysOutTipAfterResize() {
		assertEquals("[480x270] Saving world\n433 5 §l§aHint 1:\n409 15 §cDrink water\n", frames[1]);
	}

	@Test
	public void picksTip() throws Exception {
		ConfigHandler.tipList = new String[] {"Aa", "Bb", "Cc"};
		ConfigHandler.tipTitleText = "<number>";
		final Set<String> shown = new HashSet<>();
		for (int i = 0; i < 30; i++) {
			final String[] lines = frame().split("\n");
			// Title "<number>" prints as "5 5 §l§a2", so substring(8) is the number, one above the
			// tip's index, and the row must be that tip.
			assertEquals("5 15 §c" + ConfigHandler.tipList[Integer.parseInt(lines[1].substring(8)) - 1], lines[2]);
			shown.add(lines[2]);
		}
		// With three equally likely tips, 30 frames miss one at odds of about 3 × (2/3)^30,
		// roughly 1 in 60,000.
		assertEquals(3, shown.size());
		final String last = frame();
		ConfigHandler.tipList = new String[0];
		assertEquals(last, frame());
	}

	@Test
	public void placesTip() throws Exception {
		// Centred x is 240 minus half the width: "Tip #1:" is 42 wide, giving 219, and "Ab" is 12
		// wide, giving 234; bottom rows end at y 245 of 270.
		assertPositions(
				"§l§aTip #1:\n§cAb\n§cCd\n",
				"5 5|5 15|5 25|", "219 5|234 15|234 25|", "433 5|463 15|463 25|",
				"5 225|5 235|5 245|", "219 225|234 235|234 245|", "433 225|463 235|463 245|"
		);
	}

	/**
	 * With titles off, each position draws the rows alone; placesTip checks the title's style.
	 */
	@Test
	public void stylesTip() throws Exception {
		ConfigHandler.tipTitleDisplay = false;
		assertPositions(
				"§cAb\n§cCd\n",
				"5 5|5 15|", "234 5|234 15|", "463 5|463 15|",
				"5 235|5 245|", "234 235|234 245|", "463 235|463 245|"
		);
	}

	@Test
	public void appliesConfigEdits() throws Exception {
		// The edited file named only Position and title display, yet the tip and its red colour
		// remain, because sync sets only the fields a file names.
		assertEquals("[480x270] Loading world\n5 245 §cDrink water\n", frames[2]);
		ConfigManager.file = new File(config("S:Position=TOPRIGHT"));
		MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
		// A change event for another mod must not reload the file, so the position stays at
		// reset()'s TOPLEFT.
		assertEquals(DisplayHandler.Position.TOPLEFT, ConfigHandler.position);
	}

	private static String config(final String... lines) throws Exception {
		final File file = File.createTempFile("tipline", ".cfg");
		file.deleteOnExit();
		Files.write(file.toPath(), Arrays.asList(lines));
		return file.getPath();
	}

	private static String printed() throws Exception {
		final String text = OUT.toString("UTF-8");
		OUT.reset();
		return text;
	}

	/**
	 * Opens a screen, ticks and draws a frame, as the client does before each loading screen.
	 */
	private static String frame() throws Exception {
		Main.show("Test");
		return printed();
	}

	/**
	 * Draws a frame at each position: the x and y of each line, and the lines' texts without them.
	 */
	private static void assertPositions(final String texts, final String... expected) throws Exception {
		for (final DisplayHandler.Position position : DisplayHandler.Position.values()) {
			ConfigHandler.position = position;
			final String frame = frame();
			// The first check strips the header and texts, leaving "x y|" per line; expected is
			// indexed by ordinal, so its order must follow the enum.
			assertEquals(position.name(), expected[position.ordinal()], frame.replaceAll("\\[.*\n", "").replaceAll(" §.*\n", "|"));
			assertEquals(position.name(), "[480x270] Test\n" + texts, frame.replaceAll("\\d+ \\d+ ", ""));
		}
	}
}
