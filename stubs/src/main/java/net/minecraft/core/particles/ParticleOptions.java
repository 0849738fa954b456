// Stand-in of the game for copper_mercenaries (see README): not Minecraft or Forge code.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
