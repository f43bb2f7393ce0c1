// Stand-in for the game's GUI scale: the largest that leaves at least 320x240.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution
{
	private final double width, height;
	
	public ScaledResolution(Minecraft mc)
	{
		int scale = 1;
		// Ignores the GUI scale option, which the game's class honours.
		while(mc.field_71443_c / (scale + 1) >= 320 && mc.field_71440_d / (scale + 1) >= 240)
			++scale;
		width = mc.field_71443_c / (double) scale;
		height = mc.field_71440_d / (double) scale;
	}
	
	public double func_78326_a()
	{
		return width;
	}
	
	public double func_78328_b()
	{
		return height;
	}
}
