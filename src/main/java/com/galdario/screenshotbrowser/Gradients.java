/*
 * Fills a rectangle with a two-colour gradient in immediate-mode GL: the public methods only
 * choose which corners take the start colour and pass four ARGB values to drawGradientRect, whose
 * colour order matches its vertex order. Afterwards texturing is on and blending off whatever they
 * were before, so a caller that was blending must enable it again.
 */
package com.galdario.screenshotbrowser;

import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.opengl.GL11;

public class Gradients
{
	/**
	 * From the top edge to the bottom edge.
	 */
	public static void drawHorizontalGradientRect(int x, int y, int width, int height, int from, int to)
	{
		drawGradientRect(x, y, width, height, from, to, to, from);
	}
	
	/**
	 * From the left edge to the right edge.
	 */
	public static void drawVerticalGradientRect(int x, int y, int width, int height, int from, int to)
	{
		drawGradientRect(x, y, width, height, from, from, to, to);
	}
	
	/**
	 * The ARGB colours go top-left, bottom-left, bottom-right, top-right.
	 */
	private static void drawGradientRect(int x, int y, int width, int height, int... colors)
	{
		GlStateManager.func_179090_x();
		GlStateManager.func_179147_l();
		GlStateManager.func_179103_j(GL11.GL_SMOOTH);
		GL11.glBegin(GL11.GL_QUADS);
		int[] xs = { x, x, x + width, x + width }, ys = { y, y + height, y + height, y };
		for(int i = 0; i < 4; ++i)
		{
			int c = colors[i];
			// Alpha uses >>> so a high alpha stays positive: 0xAA000000 gives 170/255 alpha and
			// black.
			GlStateManager.func_179131_c((c >> 16 & 255) / 255F, (c >> 8 & 255) / 255F, (c & 255) / 255F, (c >>> 24) / 255F);
			GL11.glVertex2d(xs[i], ys[i]);
		}
		GL11.glEnd();
		GlStateManager.func_179103_j(GL11.GL_FLAT);
		GlStateManager.func_179084_k();
		GlStateManager.func_179098_w();
	}
}
