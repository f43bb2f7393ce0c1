// Replacement for the maker's library: draws the whole bound texture over a rectangle.
package com.galdario.hammercore.client.utils;

import org.lwjgl.opengl.GL11;

public class RenderUtil
{
	public static void drawFullTexturedModalRect(double x, double y, double width, double height)
	{
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glTexCoord2d(0, 0);
		GL11.glVertex2d(x, y);
		GL11.glTexCoord2d(0, 1);
		GL11.glVertex2d(x, y + height);
		GL11.glTexCoord2d(1, 1);
		GL11.glVertex2d(x + width, y + height);
		GL11.glTexCoord2d(1, 0);
		GL11.glVertex2d(x + width, y);
		GL11.glEnd();
	}
}
