// Stand-in for the game's sound to play.
package net.minecraft.client.audio;

import net.minecraft.util.SoundEvent;

public class PositionedSoundRecord
{
	final SoundEvent event;
	
	private PositionedSoundRecord(SoundEvent event)
	{
		this.event = event;
	}
	
	public static PositionedSoundRecord func_184371_a(SoundEvent event, float pitch)
	{
		// The pitch is dropped here; the game's record keeps it.
		return new PositionedSoundRecord(event);
	}
}
