// Stand-in of the game (see README), not its code.
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions { }
