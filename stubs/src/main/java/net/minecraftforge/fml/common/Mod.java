// Stand-in for Forge's mod annotation, read by the host at start.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod
{
	/**
	 * Forge's annotation gives defaults to every element but modid.
	 */
	String modid();
	
	String name();
	
	String version();
	
	boolean clientSideOnly();
	
	String acceptedMinecraftVersions();
	
	@Retention(RetentionPolicy.RUNTIME)
	@interface EventHandler
	{
	}
}
