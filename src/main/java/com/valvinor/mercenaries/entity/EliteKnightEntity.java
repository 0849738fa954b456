/*
 * A melee mercenary in six fixed equipment slots, offhand included, that reports ELITE_KNIGHT and
 * fights through a MeleeAttackGoal.
 */
package com.valvinor.mercenaries.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class EliteKnightEntity extends MercenaryEntity {

    public EliteKnightEntity(EntityType<EliteKnightEntity> type, Level level) {
        super(type, level);
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42388_));
        this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));
        this.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42472_));
        this.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42473_));
        this.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42474_));
        this.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42475_));
        // These m_21409_ calls cover the same six slots as the equipment above, each with 0.0f.
        this.m_21409_(EquipmentSlot.MAINHAND, 0.0f);
        this.m_21409_(EquipmentSlot.OFFHAND, 0.0f);
        this.m_21409_(EquipmentSlot.HEAD, 0.0f);
        this.m_21409_(EquipmentSlot.CHEST, 0.0f);
        this.m_21409_(EquipmentSlot.LEGS, 0.0f);
        this.m_21409_(EquipmentSlot.FEET, 0.0f);
    }

    @Override
    public MercenaryProfession getProfession() {
        return MercenaryProfession.ELITE_KNIGHT;
    }

    @Override
    protected void registerCombatGoals() {
        // The goal moves at speed 1.0, and false means the mob stops chasing a target it can no
        // longer see.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0, false));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Compared with KnightEntity's (35.0, 8.0, 0.3, 0.0, 0.2), every value except the fourth
        // is raised, and the fourth stays 0.0.
        return MercenaryEntity.createMercenaryAttributes(50.0, 9.0, 0.32, 0.0, 0.4);
    }
}
