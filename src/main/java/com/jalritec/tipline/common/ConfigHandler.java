/*
 * Holds the mod's settings as static fields that Forge's annotation config system loads and saves
 * under the "tipline" mod id: tip texts, tip and title colours, screen position, whether a title
 * line is shown and its template. A nested event subscriber copies edited values back into these
 * fields, which TipLineUtils reads again on every draw.
 */
package com.jalritec.tipline.common;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Config(modid = "tipline")
public class ConfigHandler {
	
	@Config.Name("Tips")
	@Config.Comment("Set the tips to display.")
	public static String[] tipList = {"You can set as many tips as you want!"};
	
	@Config.Name("Color: Tips")
	@Config.Comment("Set the color for tips.")
	public static DisplayHandler.Color colorTips = DisplayHandler.Color.WHITE;
	
	@Config.Name("Color: Tip Titles")
	@Config.Comment("Set the color for tip titles.")
	public static DisplayHandler.Color colorTipTitles = DisplayHandler.Color.YELLOW;
	
	@Config.Name("Position")
	@Config.Comment("Set where the tips should be displayed.")
	public static DisplayHandler.Position position = DisplayHandler.Position.BOTTOMLEFT;
	
	@Config.Name("Display Tip Titles")
    @Config.Comment("Set whether or not to display the title line.")
    public static boolean tipTitleDisplay = true;
	
    @Config.Name("Title Text")
    @Config.Comment("Set the title text. Use <number> for the tip number.")
    public static String tipTitleText = "Tip #<number>:";

	@Mod.EventBusSubscriber(modid = "tipline")
	private static class ConfigEventHandler {
		@SubscribeEvent
		public static void onConfigChanged(
				final ConfigChangedEvent.OnConfigChangedEvent event
		) {
			if (event.getModID().equals("tipline")) {
				// Only change events for this mod's id trigger the sync, which is what moves edits
				// made in the in-game config screen into the static fields.
				ConfigManager.sync("tipline", Config.Type.INSTANCE);
			}
		}
	}
}
