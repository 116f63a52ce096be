/*
 * Base proxy for both sides whose pre-initialization hook currently does nothing.
 */
package com.jalritec.tipline.proxy;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod.EventBusSubscriber
public class CommonProxy {

    /**
     * Static, so every proxy instance shares one Configuration; this class never assigns it.
     */
    public static Configuration config;

    public void preInit(FMLPreInitializationEvent e) {
    }

}
