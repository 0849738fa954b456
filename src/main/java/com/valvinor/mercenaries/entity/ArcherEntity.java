/*
 * A bow-armed mercenary. The constructor fills two equipment slots, and registerCombatGoals adds a
 * RangedAttackGoal. Each time that goal fires, m_6504_ spawns an Arrow aimed at the target, and
 * createAttributes passes this type's five values to the shared builder.
 */
package com.valvinor.mercenaries.entity;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class ArcherEntity extends MercenaryEntity implements RangedAttackMob {

    public ArcherEntity(EntityType<ArcherEntity> type, Level level) {
        super(type, level);
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
        this.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
        this.m_21409_(EquipmentSlot.MAINHAND, 0.0f);
        this.m_21409_(EquipmentSlot.CHEST, 0.0f);
    }

    @Override
    public MercenaryProfession getProfession() {
        return MercenaryProfession.ARCHER;
    }

    @Override
    protected void registerCombatGoals() {
        // The goal moves at speed 1.0, attacks once every 20 ticks and reaches at most 15.0
        // blocks; it calls back into m_6504_ through RangedAttackMob.
        this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.0, 20, 15.0f));
    }

    @Override
    public void m_6504_(LivingEntity target, float distanceFactor) {
        Arrow arrow = new Arrow(this.m_9236_(), this);
        arrow.m_36781_(this.m_21133_(Attributes.f_22281_));
        double dx = target.m_20185_() - this.m_20185_();
        double dy = target.m_20227_(0.3333333333333333) - arrow.m_20186_();
        double dz = target.m_20189_() - this.m_20189_();
        // Only horizontal distance counts here, and 0.2 of it is added to the vertical aim to lift
        // the arc, so a target 3 east and 4 north (dist 5) gets 1.0 extra height.
        double dist = Math.sqrt(dx * dx + dz * dz);
        arrow.m_6686_(dx, dy + dist * 0.2, dz, 1.6f, 1.0f);
        // A random value of 0.5 gives a pitch of 1.0 / (0.2 + 0.8) = 1.0.
        this.m_5496_(SoundEvents.f_11687_, 1.0f, 1.0f / (this.m_217043_().m_188501_() * 0.4f + 0.8f));
        this.m_9236_().m_7967_(arrow);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return MercenaryEntity.createMercenaryAttributes(22.0, 6.0, 0.3, 0.0, 0.0);
    }
}
