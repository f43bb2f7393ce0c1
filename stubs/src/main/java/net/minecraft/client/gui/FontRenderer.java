// Stand-in for the game's font: 6 pixels a character, 9 high.
package net.minecraft.client.gui;

public class FontRenderer
{
	public int field_78288_b = 9;
	
	public int func_78256_a(String text)
	{
		// Fixed 6 per character; the game's font measures each glyph and skips formatting codes.
		return 6 * text.length();
	}
}
