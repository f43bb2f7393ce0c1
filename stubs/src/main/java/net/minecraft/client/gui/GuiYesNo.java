// Stand-in for the game's yes/no screen.
package net.minecraft.client.gui;

import net.minecraft.client.resources.I18n;

public class GuiYesNo extends GuiScreen
{
	private final GuiYesNoCallback callback;
	private final String line1, line2;
	private final int id;
	
	public GuiYesNo(GuiYesNoCallback callback, String line1, String line2, int id)
	{
		this.callback = callback;
		this.line1 = line1;
		this.line2 = line2;
		this.id = id;
	}
	
	public void func_73866_w_()
	{
		func_189646_b(new GuiButton(0, field_146294_l / 2 - 155, field_146295_m / 6 + 96, 150, 20, I18n.func_135052_a("gui.yes")));
		func_189646_b(new GuiButton(1, field_146294_l / 2 + 5, field_146295_m / 6 + 96, 150, 20, I18n.func_135052_a("gui.no")));
	}
	
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// No background is drawn here; the game's yes/no screen draws the default one first.
		func_73731_b(field_146289_q, line1, field_146294_l / 2 - field_146289_q.func_78256_a(line1) / 2, 70, 0xFFFFFF);
		func_73731_b(field_146289_q, line2, field_146294_l / 2 - field_146289_q.func_78256_a(line2) / 2, 90, 0xFFFFFF);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
	
	protected void func_146284_a(GuiButton button)
	{
		callback.func_73878_a(button.field_146127_k == 0, id);
	}
}
