// Stand-in for Forge's net.minecraftforge.fml.client.event.ConfigChangedEvent.
package net.minecraftforge.fml.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ConfigChangedEvent extends Event {

	private final String modID;

	public ConfigChangedEvent(final String modID) {
		this.modID = modID;
	}

	public String getModID() {
		return modID;
	}

	/**
	 * Posted when a mod's config screen is done with its edits.
	 */
	public static class OnConfigChangedEvent extends ConfigChangedEvent {
		public OnConfigChangedEvent(final String modID) {
			super(modID);
		}
	}
}
