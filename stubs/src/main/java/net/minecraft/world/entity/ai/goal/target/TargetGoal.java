// Stand-in of the game (see README), not its code.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

/** Keeps the mob's target while it lives and stays within follow range; lets it go on stop. */
public abstract class TargetGoal extends Goal {
    protected final Mob f_26135_;

    protected TargetGoal(Mob mob, boolean mustSee) { f_26135_ = mob; }

    protected double getFollowDistance() { return f_26135_.m_21133_(Attributes.f_22277_); }

    @Override
    public boolean m_8045_() {
        LivingEntity target = f_26135_.m_5448_();
        double range = getFollowDistance();
        return target != null && target.m_6084_() && f_26135_.m_20280_(target) <= range * range;
    }

    @Override
    public void m_8041_() { f_26135_.m_6710_(null); }
}
