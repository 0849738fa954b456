// Stand-in of the game (see README), not its code.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283750_ = new MapColor();
}
