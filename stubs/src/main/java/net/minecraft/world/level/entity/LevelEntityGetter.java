// Stand-in of the game for copper_mercenaries (see README): not Minecraft or Forge code.
package net.minecraft.world.level.entity;

public interface LevelEntityGetter<T> {
    Iterable<T> m_142273_();
}
