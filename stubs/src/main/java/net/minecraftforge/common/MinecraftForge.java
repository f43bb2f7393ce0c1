// Stand-in for Forge: its event bus, made anew by each start of the host.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge
{
	/**
	 * Not final here, unlike Forge's bus.
	 */
	public static EventBus EVENT_BUS = new EventBus();
}
