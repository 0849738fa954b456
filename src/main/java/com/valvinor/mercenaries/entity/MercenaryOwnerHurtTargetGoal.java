/*
 * Mirrors the hurt-by goal but targets whatever the owner last attacked. It keys on m_21214_ and
 * its time m_21215_ with the same exclusions and the same one-trigger-per-hit timestamp.
 */
package com.valvinor.mercenaries.entity;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;

public class MercenaryOwnerHurtTargetGoal extends TargetGoal {
    private final TamableAnimal tamable;
    private LivingEntity toAttack;
    /**
     * Holds the owner's m_21215_ value from the last start. It starts at 0.
     */
    private int timestamp;

    public MercenaryOwnerHurtTargetGoal(TamableAnimal tamable) {
        super(tamable, false);
        this.tamable = tamable;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        if (!tamable.m_21824_() || tamable.m_21827_()) {
            return false;
        }
        LivingEntity owner = tamable.m_269323_();
        if (owner == null) {
            return false;
        }
        LivingEntity target = owner.m_21214_();
        int time = owner.m_21215_();
        if (time != timestamp
                && target != null
                && target != owner
                && target != this.f_26135_
                && !(target instanceof MercenaryEntity)
                && target.m_6084_()
                && tamable.m_7757_(target, owner)) {
            toAttack = target;
            return true;
        }
        return false;
    }

    @Override
    public void m_8056_() {
        // The target is set first. Recording the time afterwards stops the same attack from
        // re-triggering.
        this.f_26135_.m_6710_(toAttack);
        LivingEntity owner = tamable.m_269323_();
        if (owner != null) {
            timestamp = owner.m_21215_();
        }
        super.m_8056_();
    }
}
