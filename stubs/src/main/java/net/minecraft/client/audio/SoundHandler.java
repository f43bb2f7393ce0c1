// Stand-in for the game's sound player: prints the sound.
package net.minecraft.client.audio;

public class SoundHandler
{
	public void func_147682_a(PositionedSoundRecord sound)
	{
		System.out.println("sound " + sound.event);
	}
}
