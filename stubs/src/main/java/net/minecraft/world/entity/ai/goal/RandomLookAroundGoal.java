// Stand-in of the game (see README), not its code.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

/** Does nothing here. */
public class RandomLookAroundGoal extends Goal {
    public RandomLookAroundGoal(Mob mob) { }

    @Override
    public boolean m_8036_() { return false; }
}
