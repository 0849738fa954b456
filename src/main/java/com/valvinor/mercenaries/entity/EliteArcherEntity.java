/*
 * An elite bow-armed mercenary that fills five equipment slots and reports ELITE_ARCHER. It uses
 * the same RangedAttackGoal settings and the same arrow-spawning m_6504_ as ArcherEntity, and
 * differs only in its gear and in the values it passes to the shared attribute builder.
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

public class EliteArcherEntity extends MercenaryEntity implements RangedAttackMob {

    public EliteArcherEntity(EntityType<EliteArcherEntity> type, Level level) {
        // Slots are filled only after the MercenaryEntity constructor returns, and each slot
        // filled here also gets a 0.0f m_21409_ call below, so a newly added slot needs both
        // calls.
        super(type, level);
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
        this.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
        this.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
        this.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42470_));
        this.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42471_));
        this.m_21409_(EquipmentSlot.MAINHAND, 0.0f);
        this.m_21409_(EquipmentSlot.HEAD, 0.0f);
        this.m_21409_(EquipmentSlot.CHEST, 0.0f);
        this.m_21409_(EquipmentSlot.LEGS, 0.0f);
        this.m_21409_(EquipmentSlot.FEET, 0.0f);
    }

    @Override
    public MercenaryProfession getProfession() {
        return MercenaryProfession.ELITE_ARCHER;
    }

    @Override
    protected void registerCombatGoals() {
        this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.0, 20, 15.0f));
    }

    @Override
    public void m_6504_(LivingEntity target, float distanceFactor) {
        Arrow arrow = new Arrow(this.m_9236_(), this);
        arrow.m_36781_(this.m_21133_(Attributes.f_22281_));
        double dx = target.m_20185_() - this.m_20185_();
        double dy = target.m_20227_(0.3333333333333333) - arrow.m_20186_();
        double dz = target.m_20189_() - this.m_20189_();
        double dist = Math.sqrt(dx * dx + dz * dz);
        // The vertical aim grows with horizontal distance: at dist 10 the 0.2 factor adds 2.0.
        arrow.m_6686_(dx, dy + dist * 0.2, dz, 1.6f, 1.0f);
        this.m_5496_(SoundEvents.f_11687_, 1.0f, 1.0f / (this.m_217043_().m_188501_() * 0.4f + 0.8f));
        this.m_9236_().m_7967_(arrow);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Compared with ArcherEntity's (22.0, 6.0, 0.3, 0.0, 0.0), the first three values are
        // higher and the last two stay 0.0.
        return MercenaryEntity.createMercenaryAttributes(30.0, 7.0, 0.32, 0.0, 0.0);
    }
}
