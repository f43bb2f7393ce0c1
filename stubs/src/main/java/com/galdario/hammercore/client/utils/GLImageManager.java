// Replacement for the maker's library: uploads an image to a GL texture.
package com.galdario.hammercore.client.utils;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;

import org.lwjgl.opengl.GL11;

public class GLImageManager
{
	public static void loadTexture(BufferedImage image, int texture, boolean blur)
	{
		int width = image.getWidth(), height = image.getHeight();
		ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4);
		for(int argb : image.getRGB(0, 0, width, height, null, 0, width))
			pixels.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >> 24));
		pixels.flip();
		
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
		int filter = blur ? GL11.GL_LINEAR : GL11.GL_NEAREST;
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, filter);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, filter);
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
	}
}
