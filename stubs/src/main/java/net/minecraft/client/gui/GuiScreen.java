// Stand-in for the game's screen: buttons, clicks, Escape and the Forge screen events.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.init.SoundEvents;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class GuiScreen extends Gui
{
	public Minecraft field_146297_k;
	public FontRenderer field_146289_q;
	public int field_146294_l, field_146295_m;
	public List<GuiButton> field_146292_n = new ArrayList<>();
	
	public void func_146280_a(Minecraft mc, int width, int height)
	{
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
		// Only the Post event is sent; Forge also sends a Pre event before the buttons are built.
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this));
	}
	
	public void func_73866_w_()
	{
	}
	
	protected void func_189646_b(GuiButton button)
	{
		field_146292_n.add(button);
	}
	
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		for(GuiButton b : field_146292_n)
			b.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
	}
	
	public void func_146278_c(int tint)
	{
		System.out.println("background");
	}
	
	public void func_73876_c()
	{
	}
	
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		if(keyCode == 1)
		{
			field_146297_k.func_147108_a(null);
			field_146297_k.func_71381_h();
		}
	}
	
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		if(mouseButton == 0)
			for(GuiButton b : field_146292_n)
				if(b.hit(mouseX, mouseY))
				{
					// The event cannot cancel the click or swap its button here as in Forge, and
					// no Post event follows.
					MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Pre(this, b));
					field_146297_k.func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1.0F));
					func_146284_a(b);
					return;
				}
	}
	
	protected void func_146284_a(GuiButton button) throws IOException
	{
	}
	
	public void func_146281_b()
	{
	}
	
	public static boolean func_146272_n()
	{
		return Minecraft.func_71410_x().shift;
	}
	
	public void click(int mouseX, int mouseY) throws IOException
	{
		func_73864_a(mouseX, mouseY, 0);
	}
	
	public void key(int keyCode) throws IOException
	{
		func_73869_a((char) 0, keyCode);
	}
}
