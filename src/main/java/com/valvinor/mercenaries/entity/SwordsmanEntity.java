/*
 * A mercenary type that starts with items in its main hand, head and chest slots, fights with a
 * single melee goal, and reports the SWORDSMAN profession. It supplies its attribute set through
 * the shared createMercenaryAttributes builder.
 */
package com.valvinor.mercenaries.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class SwordsmanEntity extends MercenaryEntity {

    public SwordsmanEntity(EntityType<SwordsmanEntity> type, Level level) {
        super(type, level);
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        this.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
        this.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
        // Each slot filled above gets m_21409_ with 0.0F, for the same three slots in the same
        // order.
        this.m_21409_(EquipmentSlot.MAINHAND, 0.0F);
        this.m_21409_(EquipmentSlot.HEAD, 0.0F);
        this.m_21409_(EquipmentSlot.CHEST, 0.0F);
    }

    @Override
    public MercenaryProfession getProfession() {
        // RecruitingMenu looks professions up by position in MercenaryProfession.values(), so this
        // value ties the entity to its button index and price.
        return MercenaryProfession.SWORDSMAN;
    }

    @Override
    protected void registerCombatGoals() {
        // Priority 1 on f_21345_; the speed argument is 1.0 and the boolean is false.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, false));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The five numbers go to createMercenaryAttributes in the order its parameters take them;
        // this builder has to be registered for the SWORDSMAN entity type.
        return createMercenaryAttributes(30.0D, 7.0D, 0.32D, 0.0D, 0.0D);
    }
}
