/*
 * The cheapest profession: a melee fighter whose fixed gear is equipped in the constructor and
 * whose stats are the lowest passed to createMercenaryAttributes.
 */
package com.valvinor.mercenaries.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class PeasantEntity extends MercenaryEntity {
    public PeasantEntity(EntityType<PeasantEntity> type, Level level) {
        super(type, level);
        m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42425_));
        m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42407_));
        m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42408_));
        // m_21409_ is set to 0 for each of the three slots just filled.
        m_21409_(EquipmentSlot.MAINHAND, 0.0F);
        m_21409_(EquipmentSlot.HEAD, 0.0F);
        m_21409_(EquipmentSlot.CHEST, 0.0F);
    }

    @Override
    public MercenaryProfession getProfession() {
        return MercenaryProfession.PEASANT;
    }

    @Override
    protected void registerCombatGoals() {
        // Priority 1 shares the slot with the base class's RandomLookAroundGoal and comes ahead of
        // following at 2.
        f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, false));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // 20 health, 4 attack, 0.28 speed, no armor and no knockback resistance.
        return MercenaryEntity.createMercenaryAttributes(20.0D, 4.0D, 0.28D, 0.0D, 0.0D);
    }
}
