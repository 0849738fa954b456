// Stand-in of the game (see README), not its code.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.crafting.Ingredient;

/** The vanilla tiers by name; their stats are not modelled here. */
public enum ArmorMaterials implements ArmorMaterial {
    LEATHER, IRON, GOLD, DIAMOND, NETHERITE;

    @Override
    public int m_266425_(ArmorItem.Type type) { return 0; }

    @Override
    public int m_7366_(ArmorItem.Type type) { return 0; }

    @Override
    public int m_6646_() { return 0; }

    @Override
    public SoundEvent m_7344_() { return null; }

    @Override
    public Ingredient m_6230_() { return Ingredient.f_43901_; }

    @Override
    public String m_6082_() { return name().toLowerCase(); }

    @Override
    public float m_6651_() { return 0; }

    @Override
    public float m_6649_() { return 0; }
}
