// Stand-in for the game's Options screen: only its Resource Packs button.
package net.minecraft.client.gui;

import net.minecraft.client.resources.I18n;

public class GuiOptions extends GuiScreen
{
	public void func_73866_w_()
	{
		func_189646_b(new GuiButton(105, field_146294_l / 2 - 155, field_146295_m / 6 + 108, 150, 20, I18n.func_135052_a("options.resourcepack")));
	}
}
