// Stand-in for Forge's event base class.
package net.minecraftforge.fml.common.eventhandler;

/**
 * Forge's Event also carries cancel and result state.
 */
public class Event
{
}
