// Stand-in of the game (see README), not its code.
package net.minecraft.sounds;

public class SoundEvent { }
