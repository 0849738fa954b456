// Stand-in of the game (see README), not its code.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/** Targets the nearest living entity of the class within follow range that passes the predicate; looks on one tick in randomInterval. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    private final Class<T> targetType;
    private final int randomInterval;
    @Nullable
    private final Predicate<LivingEntity> selector;
    @Nullable
    private LivingEntity found;

    /**
     * mustSee and mustReach are ignored here; the game filters candidates by sight and
     * reachability.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, @Nullable Predicate<LivingEntity> selector) {
        super(mob, mustSee);
        this.targetType = targetType;
        this.randomInterval = randomInterval;
        this.selector = selector;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        if (randomInterval > 0 && f_26135_.m_217043_().m_188503_(randomInterval) != 0) { return false; }
        double range = getFollowDistance();
        // Grown by range on all axes; the game grows the box only 4 blocks up and down.
        found = f_26135_.m_9236_().m_45976_(targetType, f_26135_.m_20191_().m_82400_(range)).stream()
                .filter(e -> e != f_26135_ && e.m_6084_() && f_26135_.m_20280_(e) <= range * range && (selector == null || selector.test(e)))
                .min(Comparator.comparingDouble(f_26135_::m_20280_)).orElse(null);
        return found != null;
    }

    @Override
    public void m_8056_() { f_26135_.m_6710_(found); }
}
