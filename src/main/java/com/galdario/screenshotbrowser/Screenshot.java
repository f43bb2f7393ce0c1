/*
 * Holds one screenshot file with its size and creation time. The image is decoded on a shared
 * thread pool, and a thumbnail texture is then uploaded through a task queued on Minecraft. loaded
 * and valid are only set once decoding ends, and a failed decode leaves the entry loaded but
 * invalid. dispose clears the image and deletes the thumbnail through the same queue. The disposed
 * check in the upload task covers a decode that finishes after dispose was queued.
 */
package com.galdario.screenshotbrowser;

import com.galdario.hammercore.client.utils.GLImageManager;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.opengl.GL11;

public class Screenshot
{
	/**
	 * One worker per available processor, shared by all instances, so the constructor returns
	 * without reading the image.
	 */
	private static final ExecutorService PROC = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
	
	public final File file;
	
	/**
	 * Null until the upload task runs; bindThumbnail treats null as not ready.
	 */
	private Integer thumbTexId;
	private BufferedImage image;
	
	private int width, height, thWidth, thHeight;
	
	private boolean disposed = false;
	private boolean valid = false;
	private boolean loaded = false;
	private Date creationDate;
	private long size;
	
	public Screenshot(File screenshot)
	{
		this.file = screenshot;
		
		PROC.submit(this::genTex);
		
		try
		{
			// Read on the caller's thread; if reading fails, size stays 0 while the thumbnail can
			// still load.
			BasicFileAttributes attrs = Files.readAttributes(file.toPath(), BasicFileAttributes.class);
			creationDate = Date.from(attrs.creationTime().toInstant());
			size = attrs.size();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}
	
	public long getFileSize()
	{
		return size;
	}
	
	public Date getCreationDate()
	{
		return creationDate;
	}
	
	public int getWidth()
	{
		return width;
	}
	
	public int getHeight()
	{
		return height;
	}
	
	public int getThumbWidth()
	{
		return thWidth;
	}
	
	public int getThumbHeight()
	{
		return thHeight;
	}
	
	public boolean bindThumbnail()
	{
		if(thumbTexId != null)
			GlStateManager.func_179144_i(thumbTexId);
		return thumbTexId != null;
	}
	
	public boolean uploadFull(int glTex)
	{
		// genTex only decodes while loaded is still false, so after loading has finished and
		// dispose has cleared image, this returns false without uploading.
		if(image == null)
			genTex();
		
		if(image != null)
		{
			GLImageManager.loadTexture(image, glTex, false);
		}
		return image != null;
	}
	
	public void dispose()
	{
		Minecraft.func_71410_x().func_152344_a(() ->
		{
			image = null;
			disposed = true;
			if(thumbTexId != null)
				GlStateManager.func_179150_h(thumbTexId);
		});
	}
	
	public boolean isLoaded()
	{
		return loaded;
	}
	
	public boolean isValid()
	{
		return valid;
	}
	
	public boolean isInvalid()
	{
		return isLoaded() && !isValid();
	}
	
	private void genTex()
	{
		// Stops a second decode once a result, good or bad, has been recorded.
		if(!loaded)
			try
			{
				// image is set on the worker thread, before the upload task runs.
				BufferedImage img = image = ImageIO.read(file);
				BufferedImage thumb = ImageCompressor.scaleDownTo(256, 256, img);
				
				width = img.getWidth();
				height = img.getHeight();
				
				thWidth = thumb.getWidth();
				thHeight = thumb.getHeight();
				
				// Texture upload has to happen on the client thread
				Minecraft.func_71410_x().func_152344_a(() ->
				{
					if(!disposed)
					{
						thumbTexId = GL11.glGenTextures();
						GLImageManager.loadTexture(thumb, thumbTexId, false);
					}
					// Set inside the queued task even when the entry is disposed, so isValid only
					// turns true when that task runs.
					valid = true;
					loaded = true;
				});
				
			}
			catch(Throwable e)
			{
				// Any failure, including a file that ImageIO cannot decode, marks the entry loaded
				// but not valid, which isInvalid reports.
				e.printStackTrace();
				loaded = true;
				valid = false;
			}
	}
}
