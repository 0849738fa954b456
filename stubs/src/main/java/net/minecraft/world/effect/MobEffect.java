// Stand-in of the game (see README), not its code.
package net.minecraft.world.effect;

public class MobEffect { }
