// Stand-in for Forge's net.minecraftforge.fml.common.eventhandler.EventBus: static subscribers only.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class EventBus {

	private final List<Method> listeners = new ArrayList<>();

	public void register(final Class<?> type) {
		for (final Method method : type.getDeclaredMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
				method.setAccessible(true);
				listeners.add(method);
			}
		}
	}

	public void post(final Event event) {
		// Listeners run in registration order, with none of the priorities or cancelling that
		// Forge's bus has.
		for (final Method listener : listeners) {
			if (listener.getParameterTypes()[0].isInstance(event)) {
				try {
					listener.invoke(null, event);
				} catch (final ReflectiveOperationException ex) {
					throw new IllegalStateException("Listener " + listener + " failed", ex);
				}
			}
		}
	}
}
