// Stand-in for Forge's net.minecraftforge.common.config.Config annotation.
package net.minecraftforge.common.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config {

	String modid();

	@Retention(RetentionPolicy.RUNTIME)
	@interface Name {
		String value();
	}

	/**
	 * Not kept at run time, unlike Forge's Config.Comment.
	 */
	@interface Comment {
		String value();
	}

	enum Type {
		INSTANCE
	}
}
