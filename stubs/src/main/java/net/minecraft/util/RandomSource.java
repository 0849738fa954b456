// Stand-in of the game (see README), not its code.
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
    public static RandomSource create() { return new RandomSource(); }

    public int m_188503_(int bound) { return nextInt(bound); }

    public float m_188501_() { return nextFloat(); }
}
