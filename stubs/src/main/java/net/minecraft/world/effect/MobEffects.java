// Stand-in of the game (see README), not its code.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19600_ = new MobEffect();
    public static final MobEffect f_19605_ = new MobEffect();
}
