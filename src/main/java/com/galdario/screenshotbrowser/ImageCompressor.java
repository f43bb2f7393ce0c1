/*
 * Shrinks an image to fit a box by one scale for both axes, drawing it bilinearly into a new ARGB
 * image.
 */
package com.galdario.screenshotbrowser;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

public class ImageCompressor
{
	/**
	 * Scales the image down to fit the box, keeping its aspect. An image that already fits comes
	 * back as it is.
	 */
	public static BufferedImage scaleDownTo(int maxWidth, int maxHeight, BufferedImage image)
	{
		if(image.getWidth() <= maxWidth && image.getHeight() <= maxHeight)
			return image;
		
		// The smaller ratio wins: 1920x1080 into 256x256 gives min(0.133, 0.237), so 256x144;
		// 100x1000 gives 25.6, rounded to 26, by 256.
		float scale = Math.min(maxWidth / (float) image.getWidth(), maxHeight / (float) image.getHeight());
		BufferedImage scaled = new BufferedImage(Math.round(image.getWidth() * scale), Math.round(image.getHeight() * scale), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = scaled.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.drawImage(image, 0, 0, scaled.getWidth(), scaled.getHeight(), null);
		g.dispose();
		return scaled;
	}
}
