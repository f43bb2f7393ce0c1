/*
 * Declares the client-only mod and, at initialization, registers a ClEvents instance on the Forge
 * event bus so its handlers receive GUI events.
 */
package com.galdario.screenshotbrowser;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

@Mod(modid = "screenbrowser", name = "Screenshot Browser", version = "1r", clientSideOnly = true, acceptedMinecraftVersions = "[1.12.2]")
public class ScreenshotBrowser
{
	@Mod.EventHandler
	public void init(FMLInitializationEvent e)
	{
		MinecraftForge.EVENT_BUS.register(new ClEvents());
	}
}
