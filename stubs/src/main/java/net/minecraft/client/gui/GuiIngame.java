// Stand-in for Minecraft's net.minecraft.client.gui.GuiIngame.
package net.minecraft.client.gui;

public class GuiIngame extends Gui {
}
