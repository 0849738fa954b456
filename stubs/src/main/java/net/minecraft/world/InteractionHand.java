// Stand-in of the game for copper_mercenaries (see README): not Minecraft or Forge code.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
