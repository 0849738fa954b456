/*
 * Moves a hired mercenary that is not sitting back toward its owner once it is at least
 * startDistance away, and keeps going until it is within stopDistance. Following is suppressed
 * while the mercenary holds a target and for 20 ticks afterwards. When the owner is 20 or more
 * blocks away, it teleports near them instead of pathing. While running, the water path cost is
 * set to zero, and the old value is restored when the goal stops.
 */
package com.valvinor.mercenaries.entity;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public class MercenaryFollowOwnerGoal extends Goal {
    /**
     * 20 blocks, squared to match m_20280_.
     */
    private static final double TELEPORT_WHEN_DISTANCE_SQ = 400.0D;
    private static final int COMBAT_COOLDOWN_TICKS = 20;

    private final MercenaryEntity mercenary;
    private LivingEntity owner;
    private final Level level;
    private final double speedModifier;
    private final PathNavigation navigation;
    private int timeToRecalcPath;
    private final float startDistance;
    private final float stopDistance;
    private float oldWaterCost;
    /**
     * Starts negative so the cooldown check passes from tick 0. Example: tick 5 − (−20) = 25 ≥ 20.
     */
    private int lastTargetTick = -COMBAT_COOLDOWN_TICKS;

    public MercenaryFollowOwnerGoal(MercenaryEntity mercenary, double speedModifier, float startDistance, float stopDistance) {
        this.mercenary = mercenary;
        this.level = mercenary.m_9236_();
        this.speedModifier = speedModifier;
        this.navigation = mercenary.m_21573_();
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (!mercenary.m_21824_() || mercenary.m_21827_()) {
            return false;
        }
        LivingEntity target = mercenary.m_5448_();
        if (target != null) {
            // This is the only place the combat time is refreshed, so the cooldown counts from the
            // last tick a target was seen here.
            lastTargetTick = mercenary.f_19797_;
            return false;
        }
        // Wait a short while after combat before following again
        if (mercenary.f_19797_ - lastTargetTick < COMBAT_COOLDOWN_TICKS) {
            return false;
        }
        LivingEntity ownerEntity = mercenary.m_269323_();
        if (ownerEntity == null) {
            return false;
        }
        if (ownerEntity.m_5833_()) {
            return false;
        }
        // Starting needs startDistance (4 in MercenaryEntity), but the goal runs until within
        // stopDistance (3). The gap keeps it from starting and stopping every tick.
        if (mercenary.m_20280_(ownerEntity) < startDistance * startDistance) {
            return false;
        }
        owner = ownerEntity;
        return true;
    }

    @Override
    public boolean m_8045_() {
        if (!mercenary.m_21824_() || mercenary.m_21827_()) {
            return false;
        }
        if (mercenary.m_5448_() != null) {
            return false;
        }
        if (owner == null || !owner.m_6084_()) {
            return false;
        }
        if (owner.m_5833_()) {
            return false;
        }
        return mercenary.m_20280_(owner) > stopDistance * stopDistance;
    }

    @Override
    public void m_8056_() {
        timeToRecalcPath = 0;
        // Saved before zeroing so m_8041_ can put it back, which lets the path cross water while
        // following.
        oldWaterCost = mercenary.m_21439_(BlockPathTypes.WATER);
        mercenary.m_21441_(BlockPathTypes.WATER, 0.0F);
    }

    @Override
    public void m_8041_() {
        // Dropping the owner here forces m_8036_ to resolve it again on the next start.
        owner = null;
        navigation.m_26573_();
        mercenary.m_21441_(BlockPathTypes.WATER, oldWaterCost);
    }

    @Override
    public void m_8037_() {
        mercenary.m_21563_().m_24960_(owner, 10.0F, mercenary.m_8132_());
        // Paths are renewed only every m_183277_(10) ticks. While m_20159_ or m_21523_ holds, the
        // countdown still resets but nothing moves.
        if (--timeToRecalcPath <= 0) {
            timeToRecalcPath = this.m_183277_(10);
            if (mercenary.m_20159_() || mercenary.m_21523_()) {
                return;
            }
            if (mercenary.m_20280_(owner) >= TELEPORT_WHEN_DISTANCE_SQ) {
                mercenary.teleportNear(owner);
            } else {
                navigation.m_5624_(owner, speedModifier);
            }
        }
    }
}
