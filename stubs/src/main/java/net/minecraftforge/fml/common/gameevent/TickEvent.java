// Stand-in for Forge's net.minecraftforge.fml.common.gameevent.TickEvent.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class TickEvent extends Event {

	public enum Phase {
		START, END
	}

	public static class ClientTickEvent extends TickEvent {

		/**
		 * Forge holds this on TickEvent itself.
		 */
		public final Phase phase;

		public ClientTickEvent(final Phase phase) {
			this.phase = phase;
		}
	}
}
