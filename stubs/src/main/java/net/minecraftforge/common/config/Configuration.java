// Stand-in for Forge's net.minecraftforge.common.config.Configuration.
package net.minecraftforge.common.config;

public class Configuration {
}
