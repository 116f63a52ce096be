// Stand-in for Forge's net.minecraftforge.client.event.GuiOpenEvent, posted when a screen opens.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class GuiOpenEvent extends Event {
}
