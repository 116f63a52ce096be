/*
 * Declares a client-only mod whose pre-initialization is handed to a proxy, which Forge sets to
 * the client or the common class depending on the side that loads it.
 */
package com.jalritec.tipline;

import com.jalritec.tipline.proxy.CommonProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = "tipline", name = "TipLine", version = "1.0", clientSideOnly = true)
public class TipLine {

	@SidedProxy(
			clientSide = "com.jalritec.tipline.proxy.ClientProxy",
			serverSide = "com.jalritec.tipline.proxy.CommonProxy"
	)
	public static CommonProxy proxy;

	@Mod.EventHandler
	public void preInit(final FMLPreInitializationEvent event) {
		proxy.preInit(event);
	}
}
