// Stand-in for the game's button: prints itself when drawn.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton
{
	public int field_146127_k, field_146128_h, field_146129_i, field_146120_f, field_146121_g;
	public String field_146126_j;
	
	public GuiButton(int id, int x, int y, String text)
	{
		this(id, x, y, 200, 20, text);
	}
	
	public GuiButton(int id, int x, int y, int width, int height, String text)
	{
		field_146127_k = id;
		field_146128_h = x;
		field_146129_i = y;
		field_146120_f = width;
		field_146121_g = height;
		field_146126_j = text;
	}
	
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
	{
		System.out.println("button [" + field_146126_j + "] " + field_146128_h + "," + field_146129_i + " " + field_146120_f + "x" + field_146121_g + (hit(mouseX, mouseY) ? " hovered" : ""));
	}
	
	boolean hit(int x, int y)
	{
		// No enabled or visible flag is checked, unlike the game's button.
		return x >= field_146128_h && y >= field_146129_i && x < field_146128_h + field_146120_f && y < field_146129_i + field_146121_g;
	}
}
