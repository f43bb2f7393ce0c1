// Stand-in for the game's drawing base class: prints what it draws.
package net.minecraft.client.gui;

public class Gui
{
	public void func_73731_b(FontRenderer font, String text, int x, int y, int color)
	{
		System.out.println("text \"" + text + "\" " + x + "," + y);
	}
}
