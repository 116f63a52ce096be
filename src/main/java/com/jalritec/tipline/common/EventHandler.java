/*
 * On each screen opening, and only on the client, picks a random entry from the configured tip
 * list and keeps both the entry and its index in public static fields.
 */
package com.jalritec.tipline.common;

import java.util.Random;

import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(value = Side.CLIENT, modid = "tipline")
public class EventHandler {

	private static final Random RANDOM = new Random();

	public static String tip = "";
	public static int tipIndex;

	@SubscribeEvent
	public static void onGuiOpen(final GuiOpenEvent event) {
		// An empty list picks nothing, so the last tip stays.
		if (ConfigHandler.tipList.length > 0) {
			// nextInt gives 0 to length minus one, so a three-tip list gives 0, 1 or 2.
			tipIndex = RANDOM.nextInt(ConfigHandler.tipList.length);
			tip = ConfigHandler.tipList[tipIndex];
		}
	}
}
