// Stand-in of the game (see README), not its code.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

/** Heads are not turned here. */
public class LookControl {
    public void m_24960_(Entity entity, float deltaYaw, float deltaPitch) { }
}
