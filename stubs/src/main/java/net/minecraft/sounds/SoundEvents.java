// Stand-in of the game (see README), not its code.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11687_ = new SoundEvent();
    public static final SoundEvent f_12275_ = new SoundEvent();
    public static final SoundEvent f_12322_ = new SoundEvent();
}
