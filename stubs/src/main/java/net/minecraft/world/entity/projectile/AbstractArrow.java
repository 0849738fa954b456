// Stand-in of the game (see README), not its code.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    private double baseDamage = 2.0D;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        super(type, level);
        setPos(shooter.m_20185_(), shooter.getEyeY() - 0.1D, shooter.m_20189_());
        setOwner(shooter);
    }

    public void m_36781_(double baseDamage) { this.baseDamage = baseDamage; }

    public double getBaseDamage() { return baseDamage; }

    /** Flies by its velocity, in quarter-block steps; hurts the first living entity it touches other than its shooter, or stops at a solid block. */
    @Override
    public void tick() {
        Vec3 v = m_20184_();
        int steps = Math.max(1, (int) Math.ceil(v.length() / 0.25D));
        for (int i = 1; i <= steps; i++) {
            double x = m_20185_() + v.f_82479_ * i / steps;
            double y = m_20186_() + v.f_82480_ * i / steps;
            double z = m_20189_() + v.f_82481_ * i / steps;
            for (LivingEntity hit : m_9236_().m_45976_(LivingEntity.class, new AABB(x, y, z, x, y, z).m_82400_(0.25D))) {
                if (hit != getOwner() && hit.m_6084_()) {
                    // The game also adds a random bonus on critical shots.
                    hit.m_6469_(new DamageSource(getOwner()), (float) Math.ceil(v.length() * baseDamage));
                    m_142687_(RemovalReason.DISCARDED);
                    return;
                }
            }
            BlockPos pos = BlockPos.containing(x, y, z);
            if (!m_9236_().m_8055_(pos).m_60812_(m_9236_(), pos).m_83281_()) {
                // Removed on hitting a block here; the game's arrow sticks in it and may be picked
                // up.
                m_142687_(RemovalReason.DISCARDED);
                return;
            }
        }
        setPos(m_20185_() + v.f_82479_, m_20186_() + v.f_82480_, m_20189_() + v.f_82481_);
        m_20334_(v.f_82479_ * 0.99D, v.f_82480_ * 0.99D - 0.05D, v.f_82481_ * 0.99D);
    }
}
