/*
 * A melee mercenary in six fixed equipment slots that reports KNIGHT and attacks through a
 * MeleeAttackGoal. Its gear matches GuardianEntity's except for the chest stack, which is the one
 * EliteKnightEntity wears.
 */
package com.valvinor.mercenaries.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class KnightEntity extends MercenaryEntity {

    public KnightEntity(EntityType<KnightEntity> type, Level level) {
        super(type, level);
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));
        this.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
        this.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42473_));
        this.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42470_));
        this.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42471_));
        // Each equipped slot gets a matching 0.0f m_21409_ call, so keep the two lists in step
        // when changing gear.
        this.m_21409_(EquipmentSlot.MAINHAND, 0.0f);
        this.m_21409_(EquipmentSlot.OFFHAND, 0.0f);
        this.m_21409_(EquipmentSlot.HEAD, 0.0f);
        this.m_21409_(EquipmentSlot.CHEST, 0.0f);
        this.m_21409_(EquipmentSlot.LEGS, 0.0f);
        this.m_21409_(EquipmentSlot.FEET, 0.0f);
    }

    @Override
    public MercenaryProfession getProfession() {
        return MercenaryProfession.KNIGHT;
    }

    @Override
    protected void registerCombatGoals() {
        // Passing false makes the chase stop once the target is out of sight.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0, false));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Its second value of 8.0 sits between GuardianEntity's 4.0 and EliteKnightEntity's 9.0.
        return MercenaryEntity.createMercenaryAttributes(35.0, 8.0, 0.3, 0.0, 0.2);
    }
}
