/*
 * Shows every PNG in the game directory's screenshots folder as a scrolling column of thumbnails,
 * each with its file name, size, creation time and buttons to open, show (Windows only) or delete
 * it. loadScreenshots fills list with Screenshot objects that decode in the background. While
 * drawing, func_73863_a records in target and action which entry button the mouse is over, and
 * func_73864_a acts on that pair, so a click depends on the latest draw. func_73876_c moves scroll
 * with the mouse wheel and keeps the old value for blending. func_146281_b disposes every entry
 * unless a delete confirmation has set preventDispose.
 */
package com.galdario.screenshotbrowser;

import com.galdario.hammercore.client.utils.RenderUtil;
import com.galdario.hammercore.utils.FileSizeMetric;

import java.awt.Desktop;
import java.awt.Rectangle;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiYesNo;
import net.minecraft.client.gui.GuiYesNoCallback;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

import org.jline.utils.OSUtils;
import org.lwjgl.input.Mouse;

public class GuiScreenshotBrowser extends GuiScreen implements GuiYesNoCallback
{
	/**
	 * Not in the screen's button list, so clicks on it are found by hit-testing dummyRect in the
	 * draw loop rather than by the normal button handling.
	 */
	private final GuiButton dummyButton = new GuiButton(-1, 0, 0, "");
	private final Rectangle dummyRect = new Rectangle();
	private final List<Screenshot> list = new ArrayList<>();
	
	private final GuiScreen parent;
	
	/**
	 * Offsets in GUI units, kept between 0 and the content height minus the list area height;
	 * prevScroll holds the value from the previous func_73876_c call.
	 */
	public int scroll;
	public int prevScroll;
	/**
	 * Set just before the confirmation dialog replaces this screen, so the next func_146281_b call
	 * keeps the loaded entries.
	 */
	private boolean preventDispose = false;
	
	/**
	 * 0 is open, 1 is delete and 2 is show in folder; the value only counts while target is
	 * non-null.
	 */
	public int action;
	public Screenshot target;
	
	public GuiScreenshotBrowser(GuiScreen parent)
	{
		this.parent = parent;
		loadScreenshots();
	}
	
	/**
	 * Entries leave list at once, but dispose only queues its cleanup through Minecraft, so
	 * textures go later.
	 */
	public void disposeScreenshots()
	{
		while(!list.isEmpty())
			list.remove(0).dispose();
	}
	
	public void loadScreenshots()
	{
		// Clearing first means a reload never leaves the old entries' textures behind.
		disposeScreenshots();
		
		File screenshots = new File(Minecraft.func_71410_x().field_71412_D, "screenshots");
		
		// Only names ending in lowercase .png match; listFiles gives null when the folder is
		// missing or unreadable, which leaves the list empty.
		File[] files = screenshots.listFiles(f -> f.getName().endsWith(".png"));
		if(files != null)
			for(File scf : files)
				list.add(new Screenshot(scf));
	}
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		
		// The two bottom buttons are 200 wide, with a 4-unit gap at the screen centre, inside the
		// 24-unit strip that the list area leaves free.
		func_189646_b(new GuiButton(0, field_146294_l / 2 - 202, field_146295_m - 22, 200, 20, I18n.func_135052_a("gui.back")));
		
		func_189646_b(new GuiButton(1, field_146294_l / 2 + 2, field_146295_m - 22, 200, 20, I18n.func_135052_a("screenbrowser.openScreenshotFolder")));
	}
	
	public void func_146276_q_()
	{
		func_146278_c(0);
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.BackgroundDrawnEvent(this));
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		partialTicks = field_146297_k.func_184121_ak();
		
		func_146276_q_();
		
		// Cleared every frame so a click after the mouse leaves an entry's buttons does nothing;
		// the loop sets it again while the pointer is over one.
		target = null;
		
		Scissor.begin();
		Scissor.scissor(0, 0, field_146294_l, field_146295_m - 24);
		// Blends the last two scroll values, e.g. prevScroll 100, scroll 124 and partialTicks 0.5
		// give 112.
		float scrollOff = prevScroll + (scroll - prevScroll) * partialTicks;
		float y = 0;
		for(int i = 0; i < list.size(); ++i)
		{
			Screenshot s = list.get(i);
			
			// Entries still decoding or unreadable take no row and do not advance y. Rows below
			// them shift down once they finish.
			if(!s.isValid())
				continue;
			
			// Each row is 68 tall: a 64-tall thumbnail plus 4 of spacing. Rows fully above the
			// view are not drawn, but they still advance y so lower rows keep their place.
			if(y - scrollOff < -64)
			{
				y += 68;
				continue;
			}
			// Once a row starts below the list area, no later row can be visible, so the loop
			// stops.
			if(y - scrollOff > field_146295_m - 24)
				break;
			
			// Entries disposed before their upload have no texture, so they take no row.
			if(s.bindThumbnail())
			{
				float wh = (float) s.getThumbWidth() / s.getThumbHeight();
				String fn = I18n.func_135052_a("screenbrowser.file", s.file.getName());
				String ss = I18n.func_135052_a("screenbrowser.size", FileSizeMetric.toMaxSize(s.getFileSize()));
				// Keeps the aspect ratio at a height of 64, e.g. a 256 by 128 thumbnail gives wh 2
				// and iw 128.
				float iw = wh * 64;
				
				int wid = Math.max(field_146289_q.func_78256_a(fn), field_146289_q.func_78256_a(ss));
				// The row is centred on the thumbnail plus a 4 gap plus the wider of the two text
				// lines.
				float cwidth = iw + 4 + wid;
				RenderUtil.drawFullTexturedModalRect((field_146294_l - cwidth) / 2F, 4 + y - scrollOff, iw, 64.0);
				
				int cx, cy;
				GlStateManager.func_179094_E();
				GlStateManager.func_179109_b(cx = (int) Math.ceil((field_146294_l - cwidth) / 2F + iw + 4), cy = (int) Math.ceil(4 + y - scrollOff), 0F);
				GlStateManager.func_179152_a(2 / 3F, 2 / 3F, 2 / 3F);
				func_73731_b(field_146289_q, fn, 0, 0, 0xFFFFFF);
				func_73731_b(field_146289_q, ss, 0, field_146289_q.field_78288_b + 2, 0xFFFFFF);
				func_73731_b(field_146289_q, I18n.func_135052_a("screenbrowser.createdAt", s.getCreationDate().toString()), 0, field_146289_q.field_78288_b * 2 + 4, 0xFFFFFF);
				GlStateManager.func_179121_F();
				
				// A single dummy button is repositioned and drawn for every action of every entry
				dummyButton.field_146128_h = cx;
				dummyButton.field_146129_i = cy + field_146289_q.field_78288_b * 2 + 4;
				dummyButton.field_146121_g = 20;
				// On Windows the row splits into open and show buttons, each half the text width
				// less 2, with a 4 gap between them; elsewhere open takes the full width.
				dummyButton.field_146120_f = OSUtils.IS_WINDOWS ? wid / 2 - 2 : wid;
				dummyButton.field_146126_j = I18n.func_135052_a("screenbrowser.open");
				dummyButton.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
				
				// Hit-testing uses the same bounds the button was just drawn with; a later match
				// in the loop overwrites target and action.
				dummyRect.setBounds(dummyButton.field_146128_h, dummyButton.field_146129_i, dummyButton.field_146120_f, dummyButton.field_146121_g);
				GlStateManager.func_179131_c(1, 1, 1, 1);
				if(dummyRect.contains(mouseX, mouseY))
				{
					action = 0;
					target = s;
				}
				
				if(OSUtils.IS_WINDOWS)
				{
					dummyButton.field_146128_h = cx + wid / 2 + 2;
					dummyButton.field_146121_g = 20;
					dummyButton.field_146120_f = wid / 2 - 2;
					dummyButton.field_146126_j = I18n.func_135052_a("screenbrowser.show");
					dummyButton.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
					
					dummyRect.setBounds(dummyButton.field_146128_h, dummyButton.field_146129_i, dummyButton.field_146120_f, dummyButton.field_146121_g);
					GlStateManager.func_179131_c(1, 1, 1, 1);
					if(dummyRect.contains(mouseX, mouseY))
					{
						action = 2;
						target = s;
					}
				}
				
				dummyButton.field_146128_h = cx;
				// The delete button sits one 20-tall button plus a 2 gap below the open row.
				dummyButton.field_146129_i = cy + field_146289_q.field_78288_b * 2 + 4 + 22;
				dummyButton.field_146120_f = wid;
				// Turns dark red while func_146272_n() is true, the same check that skips the
				// confirmation in func_73864_a.
				dummyButton.field_146126_j = (func_146272_n() ? TextFormatting.DARK_RED : "") + I18n.func_135052_a("screenbrowser.delete");
				dummyButton.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
				
				dummyRect.setBounds(dummyButton.field_146128_h, dummyButton.field_146129_i, dummyButton.field_146120_f, dummyButton.field_146121_g);
				GlStateManager.func_179131_c(1, 1, 1, 1);
				if(dummyRect.contains(mouseX, mouseY))
				{
					action = 1;
					target = s;
				}
				
				y += 68;
			}
		}
		Scissor.end();
		
		// Gradient bands 32 units wide cover the top, bottom, left and right edges of the list
		// area and are drawn outside the scissor.
		Gradients.drawHorizontalGradientRect(0, 0, field_146294_l, 32, 0xAA000000, 0);
		Gradients.drawHorizontalGradientRect(0, field_146295_m - 24 - 32, field_146294_l, 32, 0, 0xAA000000);
		Gradients.drawVerticalGradientRect(0, 0, 32, field_146295_m - 24, 0xAA000000, 0);
		Gradients.drawVerticalGradientRect(field_146294_l - 32, 0, 32, field_146295_m - 24, 0, 0xAA000000);
		
		// Called last, so whatever the superclass draws lies on top of the list and gradients.
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
	
	public void func_73876_c()
	{
		prevScroll = scroll;
		
		// Content height is 68 per valid entry, e.g. 5 entries (340) with a screen height of 264
		// let scroll range from 0 to 340 - 240 = 100.
		int toth = 0;
		for(Screenshot s : list)
			if(s.isValid())
				toth += 68;
			
		float dw = Mouse.getDWheel() / 5F;
		// The wheel delta is divided by 5 (120 scrolls 24). The upper bound brings the last row's
		// end to the bottom strip and is applied first, so a short list stays at 0.
		this.scroll = Math.max(Math.min(scroll - Math.round(dw), toth - (field_146295_m - 24)), 0);
	}
	
	/**
	 * Key code 1 returns to parent, and func_71381_h runs if that leaves no screen; any other key
	 * does nothing because the superclass handler is not called.
	 */
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		if(keyCode == 1)
		{
			field_146297_k.func_147108_a(parent);
			
			if(field_146297_k.field_71462_r == null)
				field_146297_k.func_71381_h();
		}
	}
	
	protected void func_146284_a(GuiButton button) throws IOException
	{
		// Id 0 goes back like key code 1; id 1 creates the screenshots folder if needed and then
		// hands it to the desktop to open.
		if(button.field_146127_k == 0)
		{
			field_146297_k.func_147108_a(parent);
			
			if(field_146297_k.field_71462_r == null)
				field_146297_k.func_71381_h();
		}
		else if(button.field_146127_k == 1)
		{
			File screenshots = new File(field_146297_k.field_71412_D, "screenshots");
			if(!screenshots.isDirectory())
				screenshots.mkdirs();
			Desktop.getDesktop().open(screenshots);
		}
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		// Rows clipped under the bottom strip can still leave a target, so clicks there go to the
		// buttons.
		if(target != null && mouseY < field_146295_m - 24)
		{
			// The sound plays for every entry click, whatever action follows.
			field_146297_k.func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1.0F));
			
			if(action == 0)
				Desktop.getDesktop().open(target.file);
			else if(action == 1)
			{
				// While func_146272_n() is true, the file is deleted without asking, and removing
				// it from list keeps the draw loop from reaching it again.
				if(func_146272_n())
				{
					target.file.delete();
					list.remove(target);
					target.dispose();
				}
				else
				{
					// Must be set before the screen switch so that func_146281_b skips disposal
					// once and the entries survive until the browser comes back.
					preventDispose = true;
					// target must still point at the entry when the answer arrives, since
					// func_73878_a deletes whatever target holds.
					field_146297_k.func_147108_a(new GuiYesNo(this, "Are you sure you want to delete this screenshot?", "It is going to be gone for a long time!", -1)
					{
						// Escape answers no, so the browser comes back and is still disposed when it
						// closes.
						@Override
						protected void func_73869_a(char typedChar, int keyCode) throws IOException
						{
							if(keyCode == 1)
								GuiScreenshotBrowser.this.func_73878_a(false, -1);
						}
					});
				}
			}
			else if(action == 2 && OSUtils.IS_WINDOWS)
				// Opens Explorer with the file selected
				Runtime.getRuntime().exec("explorer.exe /select," + target.file.getAbsolutePath());
		}
		else
			super.func_73864_a(mouseX, mouseY, mouseButton);
	}
	
	@Override
	public void func_73878_a(boolean result, int id)
	{
		// Deletes only on a yes answer; either way the browser is shown again.
		if(result && target != null)
		{
			target.file.delete();
			list.remove(target);
			target.dispose();
		}
		field_146297_k.func_147108_a(this);
	}
	
	@Override
	public void func_146281_b()
	{
		// The flag is used up on the first call, so a later close does dispose.
		if(preventDispose)
		{
			preventDispose = false;
			return;
		}
		disposeScreenshots();
	}
}
