// Stand-in for the start of the Minecraft 1.12.2 client, net.minecraft.client.main.Main, with Forge's mod loading.
package net.minecraft.client.main;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Arguments: the mod's jar or classes folder (also on the class path), its config file, and
 * optionally an edited config file that the config screen then applies.
 */
public class Main {

	public static void main(final String[] args) throws Exception {
		final Minecraft mc = new Minecraft(854, 480);
		ConfigManager.file = new File(args[1]);
		loadMod(new File(args[0]));
		show("Loading world");

		mc.func_71370_a(1920, 1080);
		show("Saving world");

		if (args.length > 2) {
			ConfigManager.file = new File(args[2]);
			// Only OnConfigChangedEvent is posted; Forge's config screen follows it with
			// PostConfigChangedEvent.
			MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("tipline"));
			show("Loading world");
		}
	}

	private static void loadMod(final File mod) throws Exception {
		final List<Class<?>> classes = new ArrayList<>();
		for (final String name : classNames(mod)) {
			classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.')));
		}
		for (final Class<?> type : classes) {
			if (type.isAnnotationPresent(Config.class)) {
				ConfigManager.register(type);
				ConfigManager.sync(type.getAnnotation(Config.class).modid(), Config.Type.INSTANCE);
			}
		}
		for (final Class<?> type : classes) {
			if (type.isAnnotationPresent(Mod.class)) {
				final Object instance = type.newInstance();
				for (final Field field : type.getDeclaredFields()) {
					if (field.isAnnotationPresent(SidedProxy.class)) {
						field.set(instance, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
					}
				}
				for (final Method method : type.getDeclaredMethods()) {
					if (method.isAnnotationPresent(Mod.EventHandler.class)) {
						// Every @Mod.EventHandler method gets this pre-init event, whatever its
						// parameter type; Forge passes each lifecycle event only to handlers
						// declared for it.
						method.invoke(instance, new FMLPreInitializationEvent());
					}
				}
			}
		}
		for (final Class<?> type : classes) {
			final Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Side.CLIENT)) {
				MinecraftForge.EVENT_BUS.register(type);
			}
		}
	}

	/**
	 * The class files of the jar or folder, as paths with '/' between the package parts.
	 */
	private static List<String> classNames(final File mod) throws IOException {
		final List<String> names = new ArrayList<>();
		if (mod.isDirectory()) {
			try (Stream<Path> paths = Files.walk(mod.toPath())) {
				paths.forEach(path -> names.add(mod.toPath().relativize(path).toString().replace(File.separatorChar, '/')));
			}
		} else {
			try (JarFile jar = new JarFile(mod)) {
				jar.stream().forEach(entry -> names.add(entry.getName()));
			}
		}
		names.removeIf(name -> !name.endsWith(".class"));
		return names;
	}

	/**
	 * A screen opens, the client ticks once, and the loading screen draws a frame.
	 */
	public static void show(final String message) {
		MinecraftForge.EVENT_BUS.post(new GuiOpenEvent());
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		Minecraft.func_71410_x().field_71461_s.func_73720_a(message);
	}
}
