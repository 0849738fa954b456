// Stand-in of the game for copper_mercenaries (see README): not Minecraft or Forge code.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
