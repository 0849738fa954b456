// Stand-in of the game for copper_mercenaries (see README): not Minecraft or Forge code.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_154663_ = new SoundType();
}
