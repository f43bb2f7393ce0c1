// Stand-in for Forge's screen events.
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Event;

public class GuiScreenEvent extends Event
{
	private final GuiScreen gui;
	
	public GuiScreenEvent(GuiScreen gui)
	{
		this.gui = gui;
	}
	
	public GuiScreen getGui()
	{
		return gui;
	}
	
	public static class InitGuiEvent
	{
		public static class Post extends GuiScreenEvent
		{
			public Post(GuiScreen gui)
			{
				super(gui);
			}
			
			/**
			 * This stub reads the screen's own list, unlike Forge, which returns the list given to
			 * its constructor.
			 */
			public List<GuiButton> getButtonList()
			{
				return getGui().field_146292_n;
			}
		}
	}
	
	public static class ActionPerformedEvent
	{
		public static class Pre extends GuiScreenEvent
		{
			private final GuiButton button;
			
			public Pre(GuiScreen gui, GuiButton button)
			{
				super(gui);
				this.button = button;
			}
			
			public GuiButton getButton()
			{
				return button;
			}
		}
	}
	
	public static class BackgroundDrawnEvent extends GuiScreenEvent
	{
		public BackgroundDrawnEvent(GuiScreen gui)
		{
			super(gui);
		}
	}
}
