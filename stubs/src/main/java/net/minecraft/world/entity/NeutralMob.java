// Stand-in of the game (see README), not its code.
package net.minecraft.world.entity;

public interface NeutralMob { }
