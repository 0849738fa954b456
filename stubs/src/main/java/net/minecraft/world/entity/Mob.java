// Stand-in of the game (see README), not its code.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

/**
 * Adds goals, a target, navigation and move control to living entities, ticking them in the server
 * AI step.
 */
public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    private final Map<BlockPathTypes, Float> pathfindingMalus = new EnumMap<>(BlockPathTypes.class);
    private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
    private final PathNavigation navigation;
    private final MoveControl moveControl;
    private final LookControl lookControl;
    @Nullable
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        navigation = new PathNavigation(this);
        moveControl = new MoveControl(this);
        lookControl = new LookControl();
        if (!level.f_46443_) { m_8099_(); }
    }

    public static AttributeSupplier.Builder m_21552_() { return createLivingAttributes().m_22268_(Attributes.f_22277_, 16.0D); }

    protected void m_8099_() { }

    @Nullable
    public LivingEntity m_5448_() { return target; }

    public void m_6710_(@Nullable LivingEntity target) { this.target = target; }

    public PathNavigation m_21573_() { return navigation; }

    public MoveControl m_21566_() { return moveControl; }

    public LookControl m_21563_() { return lookControl; }

    public int m_8132_() { return 40; }

    public boolean m_21523_() { return false; }

    public float m_21439_(BlockPathTypes type) { return pathfindingMalus.getOrDefault(type, type.getMalus()); }

    public void m_21441_(BlockPathTypes type, float malus) { pathfindingMalus.put(type, malus); }

    public void m_21409_(EquipmentSlot slot, float chance) { dropChances.put(slot, chance); }

    protected float m_21519_(EquipmentSlot slot) { return dropChances.getOrDefault(slot, 0.085F); }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    /**
     * Goes straight to m_6071_ here; the game first handles leads and other fixed interactions.
     */
    @Override
    public final InteractionResult interact(Player player, InteractionHand hand) { return m_6071_(player, hand); }

    /** Also the forward input, as the move control sets it. */
    @Override
    public void m_7910_(float speed) {
        super.m_7910_(speed);
        zza = speed;
    }

    public void setZza(float zza) { this.zza = zza; }

    /** A melee hit with the mob's attack damage. */
    public boolean doHurtTarget(Entity target) { return target.m_6469_(new DamageSource(this), (float) m_21133_(Attributes.f_22281_)); }

    @Override
    protected void serverAiStep() {
        // The look control is never ticked in this stub, unlike the game's server AI step.
        f_21346_.tick();
        f_21345_.tick();
        navigation.tick();
        moveControl.tick();
    }
}
