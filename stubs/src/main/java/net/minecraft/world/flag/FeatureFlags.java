// Stand-in of the game for copper_mercenaries (see README): not Minecraft or Forge code.
package net.minecraft.world.flag;

public class FeatureFlags {
    public static final FeatureFlagSet f_244377_ = new FeatureFlagSet();
}
