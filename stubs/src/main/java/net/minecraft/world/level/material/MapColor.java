// Stand-in of the game for copper_mercenaries (see README): not Minecraft or Forge code.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283750_ = new MapColor();
}
