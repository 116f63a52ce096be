/*
 * Lays out and draws the current tip from EventHandler using the settings in ConfigHandler. The
 * text is wrapped to the scaled screen width, split again at each literal %n and trimmed per row,
 * then placed at the top or bottom with left, centre or right alignment. An optional bold title,
 * with <number> replaced by the tip number, sits one 10-pixel row above the text.
 */
package com.jalritec.tipline.common.util;

import com.jalritec.tipline.common.ConfigHandler;
import com.jalritec.tipline.common.DisplayHandler;
import com.jalritec.tipline.common.EventHandler;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.util.text.TextFormatting;

public class TipLineUtils {

    /**
     * Draw the tip so that it can be rendered.
     * 
     * @param fontRenderer the font renderer to be used
     */
	public static void drawTips(FontRenderer fontRenderer) {
        // Both sizes come from the scaled resolution, so every offset below is in scaled GUI
        // units.
        Integer maxWidth = new ScaledResolution(Minecraft.func_71410_x()).func_78326_a();
        Integer maxHeight = new ScaledResolution(Minecraft.func_71410_x()).func_78328_b();
		Integer xOffset = 5;
		Integer yOffset = 5;
		Integer xTitleOffset = 5;
		Boolean centered = false;
		Boolean right = false;
		// The shown number is one more than EventHandler.tipIndex; index 0 gives "Tip #1:" with
		// the default template.
		Integer tipIndex = (EventHandler.tipIndex + 1);
		String tipTitle = ConfigHandler.tipTitleText.replace("<number>", tipIndex.toString());
		// The enum's name is passed to DisplayHandler.getColor, and the string it returns is
		// prefixed to each drawn line.
		String colorTipTitles = DisplayHandler.getColor(ConfigHandler.colorTipTitles.toString());
		String colorTips = DisplayHandler.getColor(ConfigHandler.colorTips.toString());
		// The wrap width leaves 5 pixels on each side, matching the 5-pixel offsets used below.
		List<String> preFormattedTip = fontRenderer.func_78271_c(EventHandler.tip, (maxWidth - 10));
		List<String> formattedTip = preFormattedTip.stream()
			.flatMap(s -> Arrays.stream(s.split("%n")))
			.collect(Collectors.toList());
		// Each row counts as 10 pixels tall; bottom placement uses this total.
		Integer tipHeight = formattedTip.size() * 10;
		
		switch (ConfigHandler.position) {
			case TOPCENTER:
				xOffset = (maxWidth / 2);
				xTitleOffset = (maxWidth / 2);
				centered = true;
				break;
				
			case TOPRIGHT:
				// Right-aligned titles end 5 pixels from the right edge: with maxWidth 320 and a
				// title 60 wide, x is 255.
				xTitleOffset = (maxWidth - 5) - fontRenderer.func_78256_a(tipTitle);
				right = true;
				break;
			
			case BOTTOMLEFT:
				// With maxHeight 240 and 3 rows, tipHeight is 30 and yOffset becomes 195.
				yOffset = (maxHeight - tipHeight - 15);
				break;
				
			case BOTTOMCENTER:
				xOffset = (maxWidth / 2);
				xTitleOffset = (maxWidth / 2);
				yOffset = (maxHeight - tipHeight - 15);
				centered = true;
				break;
				
			case BOTTOMRIGHT:
				xTitleOffset = (maxWidth - 5) - fontRenderer.func_78256_a(tipTitle);
				yOffset = (maxHeight - tipHeight - 15);
				right = true;
				break;
			
			// Any position not listed keeps x and y at 5, the top-left corner.
			default:
				break;
		}

		// Top and bottom placement are told apart only by this value, so a bottom offset that
		// works out to exactly 5 is also drawn by this branch.
		if (yOffset == 5) {
			if (ConfigHandler.tipTitleDisplay) {
				if (centered) {
					Minecraft.func_71410_x().field_71456_v.func_73732_a(
							fontRenderer,
							TextFormatting.BOLD.toString() + colorTipTitles + tipTitle,
							xTitleOffset,
							yOffset,
							16777215
					);
					yOffset += 10;
					
					for (String row : formattedTip) {
						Minecraft.func_71410_x().field_71456_v.func_73732_a(
								fontRenderer,
								colorTips + row.trim(),
								xOffset,
								yOffset,
								16777215
						);
						yOffset += 10;
					}
				} else {
					Minecraft.func_71410_x().field_71456_v.func_73731_b(
							fontRenderer,
							TextFormatting.BOLD.toString() + colorTipTitles + tipTitle,
							xTitleOffset,
							yOffset,
							16777215
					);
					yOffset += 10;

					for (String row : formattedTip) {
						// Each row is measured on its own so its right end lands 5 pixels from the
						// edge.
						if (right)
							xOffset = (maxWidth - 5) - fontRenderer.func_78256_a(row.trim());
						Minecraft.func_71410_x().field_71456_v.func_73731_b(
								fontRenderer,
								colorTips + row.trim(),
								xOffset,
								yOffset,
								16777215
						);
						yOffset += 10;
					}
				}
			} else {
				if (centered) {
					for (String row : formattedTip) {
						Minecraft.func_71410_x().field_71456_v.func_73732_a(
								fontRenderer,
								colorTips + row.trim(),
								xOffset,
								yOffset,
								16777215
						);
						yOffset += 10;
					}
				} else {
					for (String row : formattedTip) {
						if (right)
							xOffset = (maxWidth - 5) - fontRenderer.func_78256_a(row.trim());
						Minecraft.func_71410_x().field_71456_v.func_73731_b(
								fontRenderer,
								colorTips + row.trim(),
								xOffset,
								yOffset,
								16777215
						);
						yOffset += 10;
					}
				}
			}
		} else {
			if (ConfigHandler.tipTitleDisplay) {
				if (centered) {
					// With more than one row the title moves up a row: in the 240-high, 3-row
					// example it goes to 185 and the rows to 195, 205 and 215, while a single row
					// keeps the title at 215 and the row at 225.
					if (formattedTip.size() > 1)
						yOffset -= 10;
					Minecraft.func_71410_x().field_71456_v.func_73732_a(
						fontRenderer,
						TextFormatting.BOLD.toString() + colorTipTitles + tipTitle,
						xOffset,
						yOffset,
						16777215
					);
					yOffset += 10;

					for (String row : formattedTip) {
						Minecraft.func_71410_x().field_71456_v.func_73732_a(
								fontRenderer,
								colorTips + row.trim(),
								xOffset,
								yOffset,
								16777215
						);
						yOffset += 10;
					}
				} else {
					// Same one-row lift as the centred case, so the title stays above multi-row
					// text.
					if (formattedTip.size() > 1)
						yOffset -= 10;
					Minecraft.func_71410_x().field_71456_v.func_73731_b(
							fontRenderer,
							TextFormatting.BOLD.toString() + colorTipTitles	+ tipTitle,
							xTitleOffset,
							yOffset,
							16777215
					);
					yOffset += 10;

					for (String row : formattedTip) {
						if (right)
							xOffset = (maxWidth - 5) - fontRenderer.func_78256_a(row.trim());
						Minecraft.func_71410_x().field_71456_v.func_73731_b(
								fontRenderer,
								colorTips + row.trim(),
								xOffset,
								yOffset,
								16777215
						);
						yOffset += 10;
					}
				}
			} else {
				if (centered) {
					for (String row : formattedTip) {
						Minecraft.func_71410_x().field_71456_v.func_73732_a(
							fontRenderer,
							colorTips + row.trim(),
							xOffset,
							yOffset,
							16777215
						);
						yOffset += 10;
					}
				} else {
					for (String row : formattedTip) {
						if (right)
							xOffset = (maxWidth - 5) - fontRenderer.func_78256_a(row.trim());
						Minecraft.func_71410_x().field_71456_v.func_73731_b(
							fontRenderer,
							colorTips + row.trim(),
							xOffset,
							yOffset,
							16777215
						);
						yOffset += 10;
					}
				}
			}
		}
	}

}
