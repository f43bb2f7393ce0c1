// Stand-in for LWJGL's mouse: the wheel turned in the host since the last call.
package org.lwjgl.input;

import net.minecraft.client.Minecraft;

public class Mouse
{
	public static int getDWheel()
	{
		Minecraft mc = Minecraft.func_71410_x();
		int wheel = mc.wheel;
		mc.wheel = 0;
		return wheel;
	}
}
