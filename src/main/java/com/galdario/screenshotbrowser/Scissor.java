/*
 * Clips drawing to a rectangle given in scaled GUI units with its origin at the top left, using
 * the OpenGL scissor test. Callers run begin, then scissor, then end.
 */
package com.galdario.screenshotbrowser;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

import org.lwjgl.opengl.GL11;

public class Scissor
{
	public static void begin()
	{
		GL11.glEnable(GL11.GL_SCISSOR_TEST);
	}

	public static void scissor(int x, int y, int w, int h)
	{
		int sw = Minecraft.func_71410_x().field_71443_c;
		int sh = Minecraft.func_71410_x().field_71440_d;

		ScaledResolution sr = new ScaledResolution(Minecraft.func_71410_x());
		float dw = (float) sr.func_78326_a();
		float dh = (float) sr.func_78328_b();

		// Convert scaled GUI coordinates into display pixels
		x = Math.round(sw * (x / dw));
		y = Math.round(sh * (y / dh));
		w = Math.round(sw * (w / dw));
		h = Math.round(sh * (h / dh));

		// GL counts y from the bottom of the window, so the top-left rectangle is flipped: for
		// example, y 0 with height h becomes sh - h.
		GL11.glScissor(x, sh - h - y, w, h);
	}

	public static void end()
	{
		GL11.glDisable(GL11.GL_SCISSOR_TEST);
	}
}
