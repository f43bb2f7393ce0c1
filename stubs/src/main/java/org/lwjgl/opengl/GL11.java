// Stand-in for LWJGL's OpenGL: draws nothing and prints one line a thing drawn.
package org.lwjgl.opengl;

import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Set;

public class GL11
{
	public static final int GL_QUADS = 7, GL_UNSIGNED_BYTE = 5121, GL_BLEND = 3042, GL_SCISSOR_TEST = 3089, GL_TEXTURE_2D = 3553, GL_RGBA = 6408, GL_FLAT = 7424, GL_SMOOTH = 7425, GL_NEAREST = 9728, GL_LINEAR = 9729, GL_TEXTURE_MAG_FILTER = 10240, GL_TEXTURE_MIN_FILTER = 10241;
	
	private static final Set<Integer> enabled = new HashSet<>();
	private static final StringBuilder quad = new StringBuilder();
	private static int textures, bound;
	private static String color = "#ffffffff";
	
	static
	{
		enabled.add(GL_TEXTURE_2D);
	}
	
	public static void glEnable(int cap)
	{
		enabled.add(cap);
	}
	
	public static void glDisable(int cap)
	{
		enabled.remove(cap);
	}
	
	public static void glScissor(int x, int y, int width, int height)
	{
		// Only printed; unlike OpenGL, nothing is clipped.
		System.out.println("scissor " + x + "," + y + " " + width + "x" + height);
	}
	
	public static int glGenTextures()
	{
		// Names count up from 1 and are never reused, though OpenGL may reuse deleted names.
		return ++textures;
	}
	
	public static void glBindTexture(int target, int texture)
	{
		bound = texture;
	}
	
	public static void glDeleteTextures(int texture)
	{
		System.out.println("texture " + texture + " deleted");
	}
	
	/**
	 * Filters are ignored here; OpenGL stores them on the bound texture.
	 */
	public static void glTexParameteri(int target, int name, int value)
	{
	}
	
	public static void glTexImage2D(int target, int level, int internalFormat, int width, int height, int border, int format, int type, ByteBuffer pixels)
	{
		System.out.println("texture " + bound + " " + width + "x" + height);
	}
	
	public static void glColor4f(float red, float green, float blue, float alpha)
	{
		color = String.format("#%08x", Math.round(alpha * 255) << 24 | Math.round(red * 255) << 16 | Math.round(green * 255) << 8 | Math.round(blue * 255));
	}
	
	public static void glShadeModel(int mode)
	{
	}
	
	public static void glBegin(int mode)
	{
		quad.setLength(0);
		quad.append("quad");
	}
	
	public static void glTexCoord2d(double s, double t)
	{
	}
	
	public static void glVertex2d(double x, double y)
	{
		quad.append(" ").append((float) x).append(",").append((float) y);
		if(!enabled.contains(GL_TEXTURE_2D))
			quad.append(" ").append(color);
	}
	
	public static void glEnd()
	{
		if(enabled.contains(GL_TEXTURE_2D))
			quad.append(" texture ").append(bound);
		System.out.println(quad);
	}
}
