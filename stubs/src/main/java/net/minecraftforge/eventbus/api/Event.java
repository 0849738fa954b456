// Stand-in of the game for copper_mercenaries (see README): not Minecraft or Forge code.
package net.minecraftforge.eventbus.api;

public class Event {
}
