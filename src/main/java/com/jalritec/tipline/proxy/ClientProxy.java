/*
 * Client-side proxy, subscribed to Forge events only on the client, inheriting CommonProxy
 * unchanged.
 */
package com.jalritec.tipline.proxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(Side.CLIENT)
public class ClientProxy extends CommonProxy {

}
