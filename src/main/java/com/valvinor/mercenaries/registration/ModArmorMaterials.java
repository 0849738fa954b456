/*
 * Defines armor materials that take all their values from a vanilla ArmorMaterial but carry their
 * own namespaced name. Each constant pairs a vanilla material with a string. Every method but
 * m_6082_ forwards to that material, and m_6082_ returns the string instead.
 */
package com.valvinor.mercenaries.registration;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {
    /**
     * Each name uses the copper_mercenaries namespace, so a constant's name differs from its
     * delegate's while its forwarded values match.
     */
    LEADER_LEATHER(ArmorMaterials.LEATHER, "copper_mercenaries:leader_leather"),
    LEADER_IRON(ArmorMaterials.IRON, "copper_mercenaries:leader_iron"),
    LEADER_GOLD(ArmorMaterials.GOLD, "copper_mercenaries:leader_gold"),
    LEADER_DIAMOND(ArmorMaterials.DIAMOND, "copper_mercenaries:leader_diamond"),
    LEADER_NETHERITE(ArmorMaterials.NETHERITE, "copper_mercenaries:leader_netherite");

    /**
     * Source of every value except the name; set once at construction.
     */
    private final ArmorMaterial delegate;
    private final String name;

    ModArmorMaterials(ArmorMaterial delegate, String name) {
        this.delegate = delegate;
        this.name = name;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // Passes type through unchanged, so per-type results equal the vanilla material's.
        return this.delegate.m_266425_(type);
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return this.delegate.m_7366_(type);
    }

    @Override
    public int m_6646_() {
        return this.delegate.m_6646_();
    }

    @Override
    public SoundEvent m_7344_() {
        return this.delegate.m_7344_();
    }

    @Override
    public Ingredient m_6230_() {
        return this.delegate.m_6230_();
    }

    /**
     * The only method not forwarded; for LEADER_IRON it returns "copper_mercenaries:leader_iron"
     * rather than the delegate's result.
     */
    public String m_6082_() {
        return this.name;
    }

    @Override
    public float m_6651_() {
        return this.delegate.m_6651_();
    }

    @Override
    public float m_6649_() {
        return this.delegate.m_6649_();
    }
}
