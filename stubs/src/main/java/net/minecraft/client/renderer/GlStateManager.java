// Stand-in for the game's GL state cache: passes to GL11; the matrix calls do nothing.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

/**
 * Unlike the game's class, no state is cached, so repeated calls all reach GL11.
 */
public class GlStateManager
{
	public static void func_179094_E()
	{
	}
	
	public static void func_179121_F()
	{
	}
	
	public static void func_179109_b(float x, float y, float z)
	{
	}
	
	public static void func_179152_a(float x, float y, float z)
	{
	}
	
	public static void func_179131_c(float red, float green, float blue, float alpha)
	{
		GL11.glColor4f(red, green, blue, alpha);
	}
	
	public static void func_179144_i(int texture)
	{
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
	}
	
	public static void func_179150_h(int texture)
	{
		GL11.glDeleteTextures(texture);
	}
	
	public static void func_179090_x()
	{
		GL11.glDisable(GL11.GL_TEXTURE_2D);
	}
	
	public static void func_179098_w()
	{
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}
	
	public static void func_179147_l()
	{
		GL11.glEnable(GL11.GL_BLEND);
	}
	
	public static void func_179084_k()
	{
		GL11.glDisable(GL11.GL_BLEND);
	}
	
	public static void func_179103_j(int mode)
	{
		GL11.glShadeModel(mode);
	}
}
