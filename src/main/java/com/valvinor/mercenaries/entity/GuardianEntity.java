/*
 * A melee mercenary in six fixed equipment slots that reports GUARDIAN and attacks through a
 * MeleeAttackGoal. Its mainhand and offhand stacks use the same Items constants as KnightEntity's.
 */
package com.valvinor.mercenaries.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class GuardianEntity extends MercenaryEntity {

    public GuardianEntity(EntityType<GuardianEntity> type, Level level) {
        super(type, level);
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));
        // The four armor stacks use the same Items constants as EliteArcherEntity's armor.
        this.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
        this.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
        this.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42470_));
        this.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42471_));
        this.m_21409_(EquipmentSlot.MAINHAND, 0.0f);
        this.m_21409_(EquipmentSlot.OFFHAND, 0.0f);
        this.m_21409_(EquipmentSlot.HEAD, 0.0f);
        this.m_21409_(EquipmentSlot.CHEST, 0.0f);
        this.m_21409_(EquipmentSlot.LEGS, 0.0f);
        this.m_21409_(EquipmentSlot.FEET, 0.0f);
    }

    @Override
    public MercenaryProfession getProfession() {
        return MercenaryProfession.GUARDIAN;
    }

    @Override
    protected void registerCombatGoals() {
        // These are the same MeleeAttackGoal settings the knights use: speed 1.0 and no pursuit of
        // unseen targets.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0, false));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Of the types shown, only this one passes a non-zero fourth value (4.0), and it also has
        // the lowest second and third values and the highest fifth.
        return MercenaryEntity.createMercenaryAttributes(45.0, 4.0, 0.26, 4.0, 0.6);
    }
}
