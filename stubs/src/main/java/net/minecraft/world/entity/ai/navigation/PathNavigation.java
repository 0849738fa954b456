// Stand-in of the game (see README), not its code.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

/** No path search: hands its goal to the move control each tick until the mob is within 0.45 across and 1 up or down. */
public class PathNavigation {
    private final Mob mob;
    @Nullable
    private Vec3 goal;
    private double speedModifier;

    public PathNavigation(Mob mob) { this.mob = mob; }

    public boolean m_5624_(Entity entity, double speedModifier) {
        return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speedModifier);
    }

    public boolean m_26519_(double x, double y, double z, double speedModifier) {
        goal = new Vec3(x, y, z);
        this.speedModifier = speedModifier;
        return true;
    }

    public void m_26573_() { goal = null; }

    public void tick() {
        if (goal == null) { return; }
        double dx = goal.f_82479_ - mob.m_20185_();
        double dz = goal.f_82481_ - mob.m_20189_();
        if (dx * dx + dz * dz < 0.45D * 0.45D && Math.abs(goal.f_82480_ - mob.m_20186_()) < 1.0D) {
            goal = null;
        } else {
            mob.m_21566_().m_6849_(goal.f_82479_, goal.f_82480_, goal.f_82481_, speedModifier);
        }
    }
}
