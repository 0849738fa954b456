// Stand-in of the game (see README), not its code.
package net.minecraftforge.eventbus.api;

public class Event { }
