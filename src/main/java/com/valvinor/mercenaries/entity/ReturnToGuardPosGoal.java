/*
 * Makes a mercenary walk back to its guard position when it has wandered away. The game's goal
 * runner calls m_8036_ to decide whether to start, m_8056_ once on start, m_8037_ each tick while
 * running, m_8045_ to decide whether to keep going, and m_8041_ on stop. timeToRecalcPath is the
 * only state shared between ticks; it limits how often a new path is requested.
 */
package com.valvinor.mercenaries.entity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.Goal;

public class ReturnToGuardPosGoal extends Goal {
    /**
     * The mercenary that moves, and the owner of the guard position that every check and path
     * reads.
     */
    private final MercenaryEntity mercenary;
    private final double speedModifier;
    /**
     * Counts down once per m_8037_ call; a new path is requested only when it reaches zero or
     * below.
     */
    private int timeToRecalcPath;

    public ReturnToGuardPosGoal(MercenaryEntity mercenary, double speedModifier) {
        this.mercenary = mercenary;
        this.speedModifier = speedModifier;
        // Claiming the MOVE flag keeps this goal from running alongside other goals that also
        // claim MOVE.
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        // All three guards must pass: m_21827_() true, a guard position set, and m_5448_() null;
        // if any fails, the goal stays idle.
        if (!this.mercenary.m_21827_()) {
            return false;
        }
        if (this.mercenary.getGuardPos() == null) {
            return false;
        }
        if (this.mercenary.m_5448_() != null) {
            return false;
        }
        // The position is measured from the block's centre (+0.5 on each axis), and the goal
        // starts only when m_20275_ returns more than 4.0 for that point.
        return this.mercenary.m_20275_(this.mercenary.getGuardPos().m_123341_() + 0.5D,
                this.mercenary.getGuardPos().m_123342_() + 0.5D,
                this.mercenary.getGuardPos().m_123343_() + 0.5D) > 4.0D;
    }

    @Override
    public boolean m_8045_() {
        // Continuing uses the same test as starting, so the goal ends as soon as any start
        // condition fails, for example when m_5448_() becomes non-null.
        return this.m_8036_();
    }

    @Override
    public void m_8056_() {
        // Resetting to 0 makes the first tick decrement to -1 and request a path at once, rather
        // than waiting out a stale count from a previous run.
        this.timeToRecalcPath = 0;
    }

    @Override
    public void m_8041_() {
        // Runs m_26573_ on the m_21573_() object when the goal stops, so movement toward the guard
        // position does not carry on after the goal has ended.
        this.mercenary.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        if (--this.timeToRecalcPath <= 0) {
            // The next request happens after m_183277_(10) further ticks, so the path is refreshed
            // periodically rather than on every tick.
            this.timeToRecalcPath = this.m_183277_(10);
            BlockPos pos = this.mercenary.getGuardPos();
            // The target is the block's centre in x and z but its floor level in y, unlike the
            // +0.5 y used in the start check.
            this.mercenary.m_21573_().m_26519_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, this.speedModifier);
        }
    }
}
