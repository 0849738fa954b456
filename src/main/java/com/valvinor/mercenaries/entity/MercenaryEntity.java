/*
 * Abstract base for hireable fighters built on TamableAnimal. It installs the shared movement and
 * targeting goals, and each subclass adds its own attack goal through registerCombatGoals. Each
 * mercenary keeps a guard position, a copper level and a last-combat tick, and the guard position
 * and copper level are saved to NBT. When the owner interacts, the mercenary either switches
 * between sitting and following or is dismissed. On each server tick, m_8107_ heals the mercenary
 * out of combat and steers it toward its target or owner: it swims, teleports out of water, or
 * paths to a ladder. m_7023_ then performs the climb itself.
 */
package com.valvinor.mercenaries.entity;

import com.valvinor.mercenaries.CopperLevels;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class MercenaryEntity extends TamableAnimal {
    /**
     * Set to the current block when the owner makes the mercenary sit, and cleared when it is set
     * to follow. It is saved as a three-int array only when non-null.
     */
    @Nullable
    private BlockPos guardPos;
    /**
     * Tick count of the last successful hit taken or of any tick spent holding a target.
     * Regeneration waits on it.
     */
    private int lastCombatTick;
    /**
     * The ladder block currently chosen as the climbing destination. It is null when the vertical
     * gap is under 2 blocks, when the mercenary is in water, or when there is nothing to follow.
     */
    @Nullable
    private BlockPos climbLadderTarget;
    /**
     * Saved under the CopperLevel key and restored through setCopperLevel, so the bonus is
     * reapplied on load.
     */
    private int copperLevel;

    protected MercenaryEntity(EntityType<? extends MercenaryEntity> type, Level level) {
        super(type, level);
    }

    public abstract MercenaryProfession getProfession();

    public boolean isHired() {
        return m_21824_();
    }

    @Nullable
    public BlockPos getGuardPos() {
        return guardPos;
    }

    public int getCopperLevel() {
        return copperLevel;
    }

    /** Stores the level and syncs its max-health bonus at once. */
    public void setCopperLevel(int level) {
        copperLevel = level;
        CopperLevels.applyMercenaryBonus(this);
    }

    @Override
    protected void m_8099_() {
        // f_21345_ takes the movement and attack goals. Subclasses add theirs after
        // return-to-guard is queued, at priorities they choose (PeasantEntity uses 1). f_21346_
        // takes the goals that pick a target: owner's attacker, then owner's victim, then the
        // nearest monster, then retaliation.
        f_21345_.m_25352_(0, new FloatGoal(this));
        f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
        f_21345_.m_25352_(2, new MercenaryFollowOwnerGoal(this, 1.0D, 4.0F, 3.0F));
        registerCombatGoals();
        f_21345_.m_25352_(4, new ReturnToGuardPosGoal(this, 1.0D));
        f_21346_.m_25352_(1, new MercenaryOwnerHurtByTargetGoal(this));
        f_21346_.m_25352_(2, new MercenaryOwnerHurtTargetGoal(this));
        // The filter makes an unhired mercenary ignore monsters entirely.
        f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Monster.class, 10, true, false,
                this::isValidCombatTarget));
        f_21346_.m_25352_(4, new HurtByTargetGoal(this));
    }

    protected abstract void registerCombatGoals();

    /**
     * Rejects the owner, other mercenaries and any NeutralMob. It is false for everything while
     * not hired.
     */
    protected boolean isValidCombatTarget(LivingEntity target) {
        return isHired() && target != m_269323_() && !(target instanceof MercenaryEntity) && !(target instanceof NeutralMob);
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (player.m_9236_().f_46443_) {
            return InteractionResult.m_19078_(true);
        }
        if (!m_21830_(player)) {
            return super.m_6071_(player, hand);
        }
        // Owner sneaking with an empty hand dismisses the mercenary
        if (player.m_6144_() && stack.m_41619_()) {
            m_142687_(Entity.RemovalReason.KILLED);
            m_9236_().m_6269_(null, this, SoundEvents.f_12322_, SoundSource.NEUTRAL, 1.0F, 1.0F);
            return InteractionResult.CONSUME;
        }
        if (!player.m_6144_()) {
            // Flips the sitting flag. The new value decides whether the current block becomes the
            // guard post or the post is forgotten.
            boolean sitting = !m_21827_();
            m_21839_(sitting);
            if (sitting) {
                guardPos = m_20183_();
            } else {
                guardPos = null;
            }
            player.m_5661_(Component.m_237115_(sitting
                    ? "message.copper_mercenaries.sitting"
                    : "message.copper_mercenaries.following"), false);
            return InteractionResult.CONSUME;
        }
        return super.m_6071_(player, hand);
    }

    @Override
    protected float m_21519_(EquipmentSlot slot) {
        return 0.0F;
    }

    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        return null;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Absence of the key on load is how "no guard post" is represented.
        if (guardPos != null) {
            tag.m_128385_("GuardPos", new int[]{guardPos.m_123341_(), guardPos.m_123342_(), guardPos.m_123343_()});
        }
        tag.m_128405_("CopperLevel", copperLevel);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Recomputes the m_7105_ flag from whether m_21805_ is set after super has loaded it, so
        // the two stay consistent across saves.
        m_7105_(m_21805_() != null);
        // The key must hold the same array type that m_7380_ writes. Any other type, or a missing
        // key, clears guardPos.
        if (tag.m_128425_("GuardPos", 11)) {
            int[] pos = tag.m_128465_("GuardPos");
            // An array of the wrong length leaves guardPos as it was instead of clearing it.
            if (pos.length == 3) {
                guardPos = new BlockPos(pos[0], pos[1], pos[2]);
            }
        } else {
            guardPos = null;
        }
        setCopperLevel(tag.m_128451_("CopperLevel"));
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Hits caused by any mercenary or by the owner are refused outright. Friendly fire
        // therefore deals no damage and does not reset the combat timer.
        if (source.m_7639_() instanceof MercenaryEntity) {
            return false;
        }
        if (source.m_7639_() != null && source.m_7639_() == m_269323_()) {
            return false;
        }
        boolean hurt = super.m_6469_(source, amount);
        // Only damage that was actually applied counts as combat.
        if (hurt) {
            lastCombatTick = f_19797_;
        }
        return hurt;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Server-side only, and only while alive.
        if (m_6084_() && !m_9236_().f_46443_) {
            // Holding a target keeps the timer fresh. Healing can therefore start only 200 ticks
            // after both the last hit and the loss of the target.
            if (m_5448_() != null) {
                lastCombatTick = f_19797_;
            }
            // Slow regeneration after 10 seconds out of combat
            if (f_19797_ - lastCombatTick >= 200 && f_19797_ % 40 == 0 && m_21223_() < m_21233_()) {
                m_5634_(1.0F);
            }
            // A combat target wins. Otherwise a hired mercenary that is not sitting follows its
            // owner.
            LivingEntity moveTarget = m_5448_();
            if (moveTarget == null && isHired() && !m_21827_()) {
                moveTarget = m_269323_();
            }
            if (moveTarget == null) {
                // With nothing to follow in water, navigation is stopped and the move control is
                // pinned to its own position at zero speed, so it does not drift.
                if (m_20069_()) {
                    m_21573_().m_26573_();
                    m_21566_().m_6849_(m_20185_(), m_20186_(), m_20189_(), 0.0D);
                }
                climbLadderTarget = null;
            } else if (m_20069_()) {
                climbLadderTarget = null;
                // It swims straight at a target that is also in water. If the target is on land,
                // it tries teleportNear once every 100 ticks.
                if (moveTarget.m_20069_()) {
                    m_21566_().m_6849_(moveTarget.m_20185_(), moveTarget.m_20186_(), moveTarget.m_20189_(), 1.0D);
                } else if (f_19797_ % 100 == 0) {
                    teleportNear(moveTarget);
                }
            } else {
                // Gaps under 2 blocks are left to normal pathing. A ladder search starts only when
                // the horizontal distance squared (3D distance squared minus dy²) is at most 100.
                // Example: target 6 blocks away horizontally and 8 up gives 100 − 64 = 36, so it
                // searches. Once a ladder is held, the search continues regardless of distance.
                double dy = moveTarget.m_20186_() - m_20186_();
                if (Math.abs(dy) < 2.0D) {
                    climbLadderTarget = null;
                } else if (climbLadderTarget != null || m_20280_(moveTarget) - dy * dy <= 100.0D) {
                    // The choice is rescanned every 30 ticks and the path renewed every 10, which
                    // limits the block scans.
                    if (climbLadderTarget == null || f_19797_ % 30 == 0) {
                        climbLadderTarget = findBestLadder(moveTarget, m_20183_());
                    }
                    if (climbLadderTarget != null && f_19797_ % 10 == 0) {
                        // When m_6147_ holds, it paths straight at the target. Otherwise it walks
                        // to the bottom of the chosen ladder.
                        if (m_6147_()) {
                            m_21573_().m_5624_(moveTarget, 1.0D);
                        } else {
                            BlockPos base = findLadderBase(climbLadderTarget);
                            m_21573_().m_26519_(base.m_123341_() + 0.5D, base.m_123342_(), base.m_123343_() + 0.5D, 1.0D);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void m_7023_(Vec3 travelVector) {
        // Custom ladder movement: climb toward the target's height, hop off at the top
        if (m_21515_() && m_6147_()) {
            LivingEntity moveTarget = m_5448_();
            if (moveTarget == null && isHired() && !m_21827_()) {
                moveTarget = m_269323_();
            }
            m_183634_();
            // Horizontal input is applied with its vertical part dropped. Speed is then clamped to
            // ±0.15 on X and Z, and falling is capped at 0.15 per tick.
            m_19920_(m_6113_(), new Vec3(travelVector.f_82479_, 0.0D, travelVector.f_82481_));
            Vec3 delta = m_20184_();
            double clampedX = Mth.m_14008_(delta.f_82479_, -0.15D, 0.15D);
            double clampedZ = Mth.m_14008_(delta.f_82481_, -0.15D, 0.15D);
            double clampedY = Math.max(delta.f_82480_, -0.15D);
            m_20334_(clampedX, clampedY, clampedZ);
            m_6478_(MoverType.SELF, m_20184_());
            // When f_19862_ is set after the move, either hop off or climb.
            if (f_19862_) {
                double dy = moveTarget != null ? moveTarget.m_20186_() - m_20186_() : 0.0D;
                // It hops off when the block above is not ladder and the target is at most half a
                // block below: 0.42 upward plus 0.3 horizontally toward the target. The direction
                // push is skipped when the target is directly overhead, which avoids dividing by
                // zero.
                if (moveTarget != null && !m_9236_().m_8055_(m_20183_().m_7494_()).m_60713_(Blocks.f_50155_) && moveTarget.m_20186_() >= m_20186_() - 0.5D) {
                    double dx = moveTarget.m_20185_() - m_20185_();
                    double dz = moveTarget.m_20189_() - m_20189_();
                    double dist = Math.sqrt(dx * dx + dz * dz);
                    Vec3 v = m_20184_();
                    if (dist > 1.0E-4D) {
                        v = v.m_82520_(dx / dist * 0.3D, 0.0D, dz / dist * 0.3D);
                    }
                    m_20334_(v.f_82479_, 0.42D, v.f_82481_);
                } else {
                    // Otherwise it climbs at 0.3 toward the target's height, with a ±0.25 dead
                    // zone. Example: dy = 1 gives 0.3, dy = 0.1 gives 0. Without a target dy is 0,
                    // so it holds height.
                    double yMove = dy > 0.25D ? 0.3D : dy < -0.25D ? -0.3D : 0.0D;
                    m_20334_(m_20184_().f_82479_, yMove, m_20184_().f_82481_);
                }
            }
            Vec3 v = m_20184_();
            // Gravity of 0.08 followed by 0.98 damping is applied every tick on the ladder.
            m_20334_(v.f_82479_, (v.f_82480_ - 0.08D) * 0.98D, v.f_82481_);
        } else {
            super.m_7023_(travelVector);
        }
    }

    @Nullable
    private BlockPos findBestLadder(LivingEntity target, BlockPos from) {
        BlockPos nearTarget = findNearestLadder(target.m_20183_(), (int) target.m_20186_());
        BlockPos nearSelf = findNearestLadder(from, (int) target.m_20186_());
        if (nearTarget == null) {
            return nearSelf;
        }
        if (nearSelf == null) {
            return nearTarget;
        }
        int dx1 = nearTarget.m_123341_() - from.m_123341_();
        int dz1 = nearTarget.m_123343_() - from.m_123343_();
        int dx2 = nearSelf.m_123341_() - from.m_123341_();
        int dz2 = nearSelf.m_123343_() - from.m_123343_();
        return dx1 * dx1 + dz1 * dz1 <= dx2 * dx2 + dz2 * dz2 ? nearTarget : nearSelf;
    }

    private BlockPos findLadderBase(BlockPos ladder) {
        // Walks down while the block below is also ladder, at most 64 steps. It returns the
        // starting block if nothing ladder lies beneath.
        BlockPos current = ladder;
        int steps = 0;
        while (steps++ < 64 && m_9236_().m_8055_(current.m_7495_()).m_60713_(Blocks.f_50155_)) {
            current = current.m_7495_();
        }
        return current;
    }

    /**
     * Scans a 17×17 column area from one block below from up to the lower of targetY + 1 and
     * from.y + 15. Example: from.y = 64 and targetY = 70 scans Y 63..71. If the target is 3 or
     * more blocks lower, the range is empty and null is returned. Only horizontal distance ranks
     * candidates, and the first one found wins ties.
     */
    private BlockPos findNearestLadder(BlockPos from, int targetY) {
        BlockPos best = null;
        double bestDist = Double.MAX_VALUE;
        for (int dx = -8; dx <= 8; dx++) {
            for (int dz = -8; dz <= 8; dz++) {
                for (int y = from.m_123342_() - 1; y <= targetY + 1 && y < from.m_123342_() + 16; y++) {
                    BlockPos candidate = new BlockPos(from.m_123341_() + dx, y, from.m_123343_() + dz);
                    if (m_9236_().m_8055_(candidate).m_60713_(Blocks.f_50155_)) {
                        double distSq = dx * dx + dz * dz;
                        if (distSq < bestDist) {
                            bestDist = distSq;
                            best = candidate;
                        }
                    }
                }
            }
        }
        return best;
    }

    public void teleportNear(LivingEntity target) {
        BlockPos center = target.m_20183_();
        // Makes up to 12 random tries, with offsets of −5..5 on X and Z and −1..1 on Y. If every
        // try fails, the mercenary stays where it is.
        for (int attempt = 0; attempt < 12; attempt++) {
            int offsetX = f_19796_.m_188503_(11) - 5;
            int offsetY = f_19796_.m_188503_(3) - 1;
            int offsetZ = f_19796_.m_188503_(11) - 5;
            BlockPos candidate = new BlockPos(center.m_123341_() + offsetX, center.m_123342_() + offsetY, center.m_123343_() + offsetZ);
            // Skips spots whose centre lies within 4 blocks of the target on both X and Z, so it
            // lands at least 4 blocks off on one axis.
            if (Math.abs(candidate.m_123341_() + 0.5D - target.m_20185_()) < 4.0D
                    && Math.abs(candidate.m_123343_() + 0.5D - target.m_20189_()) < 4.0D) {
                continue;
            }
            if (isTeleportFriendly(candidate)) {
                m_7678_(candidate.m_123341_() + 0.5D, candidate.m_123342_(), candidate.m_123343_() + 0.5D, m_146908_(), m_146909_());
                // Stops the old path so it does not pull the mercenary back.
                m_21573_().m_26573_();
                return;
            }
        }
    }

    private boolean isTeleportFriendly(BlockPos pos) {
        // Any boat within 1.5 blocks of the spot rules it out.
        if (!m_9236_().m_45976_(Boat.class, new AABB(pos).m_82400_(1.5D)).isEmpty()) {
            return false;
        }
        BlockPathTypes type = WalkNodeEvaluator.m_77604_(m_9236_(), pos.m_122032_());
        if (type != BlockPathTypes.WALKABLE && type != BlockPathTypes.WATER) {
            return false;
        }
        // A water spot needs the spot and the block above both to fail m_280296_, without checking
        // the block beneath.
        if (type == BlockPathTypes.WATER) {
            return !m_9236_().m_8055_(pos).m_280296_()
                    && !m_9236_().m_8055_(pos.m_7494_()).m_280296_();
        }
        BlockState below = m_9236_().m_8055_(pos.m_7495_());
        // A walkable spot also requires that the shape of the block below does not satisfy
        // m_83281_.
        if (below.m_60812_(m_9236_(), pos.m_7495_()).m_83281_()) {
            return false;
        }
        return !m_9236_().m_8055_(pos).m_280296_()
                && !m_9236_().m_8055_(pos.m_7494_()).m_280296_();
    }

    /**
     * Starts from TamableAnimal's base builder and overrides five attributes in argument order.
     * PeasantEntity passes 20, 4, 0.28, 0, 0.
     */
    public static AttributeSupplier.Builder createMercenaryAttributes(double health, double attack, double speed, double armor, double knockbackResistance) {
        return TamableAnimal.m_21552_()
                .m_22268_(Attributes.f_22276_, health)
                .m_22268_(Attributes.f_22281_, attack)
                .m_22268_(Attributes.f_22279_, speed)
                .m_22268_(Attributes.f_22284_, armor)
                .m_22268_(Attributes.f_22278_, knockbackResistance);
    }
}
