// Stand-in of the game (see README), not its code.
package net.minecraft.world.flag;

public class FeatureFlagSet { }
