/*
 * Adds a "Screenshots..." button to the options screen and opens the screenshot browser when that
 * button is pressed, with the options screen as the browser's parent. initGui stores the new
 * button in browserButton, and actionPerformed matches the pressed button against that exact
 * instance.
 */
package com.galdario.screenshotbrowser;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiOptions;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ClEvents
{
	public GuiButton browserButton;
	
	@SubscribeEvent
	public void initGui(GuiScreenEvent.InitGuiEvent.Post e)
	{
		browserButton = null;
		
		if(e.getGui() instanceof GuiOptions)
		{
			// Place the browser button right below the resource packs button
			GuiButton rps = null;
			for(GuiButton b : e.getButtonList())
				if(b.field_146127_k == 105)
				{
					rps = b;
					break;
				}
			// The new button copies the x, width and height of the button with id 105 and sits 24
			// units below it.
			e.getButtonList().add(browserButton = new GuiButton(389589, rps.field_146128_h, rps.field_146129_i + 24, rps.field_146120_f, rps.field_146121_g, "Screenshots..."));
		}
	}
	
	@SubscribeEvent
	public void actionPerformed(GuiScreenEvent.ActionPerformedEvent.Pre e)
	{
		if(browserButton != null && e.getButton() == browserButton)
			Minecraft.func_71410_x().func_147108_a(new GuiScreenshotBrowser(e.getGui()));
	}
}
