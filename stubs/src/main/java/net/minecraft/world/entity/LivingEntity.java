// Stand-in of the game (see README), not its code.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

/**
 * Adds health, attributes, equipment, effects and the last-hurt records to the entity, and turns
 * forward input into motion each tick.
 */
public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    protected float zza;
    private float health;
    private float speed;
    @Nullable
    private LivingEntity lastHurtByMob;
    @Nullable
    private LivingEntity lastHurtMob;
    private int lastHurtByMobTimestamp;
    private int lastHurtMobTimestamp;

    /** Fails, as in the game, for a type that got no attributes. */
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = DefaultAttributes.getSupplier(type).createInstances(this::clampHealth);
        health = m_21233_();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20.0D).m_22268_(Attributes.f_22278_, 0.0D)
                .m_22268_(Attributes.f_22279_, 0.7D).m_22268_(Attributes.f_22284_, 0.0D);
    }

    @Nullable
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }

    public double m_21133_(Attribute attribute) { return attributes.get(attribute).m_22135_(); }

    public float m_21223_() { return health; }

    public void setHealth(float health) { this.health = Math.max(0.0F, Math.min(health, m_21233_())); }

    private void clampHealth() { health = Math.min(health, m_21233_()); }

    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    public void m_5634_(float amount) {
        if (health > 0.0F) { setHealth(health + amount); }
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    @Nullable
    public LivingEntity m_21188_() { return lastHurtByMob; }

    public int m_21213_() { return lastHurtByMobTimestamp; }

    @Nullable
    public LivingEntity m_21214_() { return lastHurtMob; }

    public int m_21215_() { return lastHurtMobTimestamp; }

    /**
     * Always replaces any effect of the same kind and returns true, where the game merges with an
     * existing effect and may refuse it.
     */
    public boolean m_147207_(MobEffectInstance effect, @Nullable Entity source) {
        effects.put(effect.getEffect(), effect);
        return true;
    }

    @Nullable
    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }

    public net.minecraft.util.RandomSource m_217043_() { return f_19796_; }

    public boolean m_21515_() { return !m_9236_().f_46443_; }

    public float m_6113_() { return speed; }

    public void m_7910_(float speed) { this.speed = speed; }

    /**
     * One block is checked here, where the game tests a block tag of climbable blocks.
     */
    public boolean m_6147_() { return m_9236_().m_8055_(m_20183_()).m_60713_(Blocks.f_50155_); }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0.0F; }

    /** Records who hurt whom and when, lowers health, and at 0 the entity dies and leaves. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // No armor, hurt cooldown or knockback apply in this stub, unlike the game, so repeated
        // hits in one tick all land in full.
        if (!m_6084_()) { return false; }
        if (source.m_7639_() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            lastHurtByMobTimestamp = f_19797_;
            attacker.lastHurtMob = this;
            attacker.lastHurtMobTimestamp = attacker.f_19797_;
        }
        setHealth(health - amount);
        if (health <= 0.0F) { m_142687_(RemovalReason.KILLED); }
        return true;
    }

    @Override
    public void tick() {
        effects.values().removeIf(effect -> !effect.tick());
        m_8107_();
    }

    public void m_8107_() {
        if (m_21515_()) { serverAiStep(); }
        m_7023_(new Vec3(0.0D, 0.0D, zza));
    }

    protected void serverAiStep() { }

    /** Input turned into motion, then gravity (0.08 a tick, x0.98) and friction; water slows and floats. */
    public void m_7023_(Vec3 input) {
        if (m_20069_()) {
            m_19920_(0.02F, input);
            m_6478_(MoverType.SELF, m_20184_());
            Vec3 v = m_20184_();
            m_20334_(v.f_82479_ * 0.8D, v.f_82480_ * 0.8D, v.f_82481_ * 0.8D);
            return;
        }
        float friction = onGround() ? 0.6F * 0.91F : 0.91F;
        m_19920_(onGround() ? m_6113_() : 0.02F, input);
        m_6478_(MoverType.SELF, m_20184_());
        Vec3 v = m_20184_();
        m_20334_(v.f_82479_ * friction, (v.f_82480_ - 0.08D) * 0.98D, v.f_82481_ * friction);
    }

    @Override
    protected void m_7378_(CompoundTag tag) { }

    @Override
    protected void m_7380_(CompoundTag tag) { }
}
