/*
 * Lists each hireable profession with its serialized name and price, and builds the matching
 * entity through create. create pairs each constant with the entity class and the registered type
 * from ModEntities, so a profession and its entity stay in step.
 */
package com.valvinor.mercenaries.entity;

import com.valvinor.mercenaries.registration.ModEntities;

import net.minecraft.world.level.Level;

public enum MercenaryProfession {
    /**
     * Prices run from 3 for PEASANT up to 30 for ELITE_KNIGHT.
     */
    PEASANT("peasant", 3),
    SWORDSMAN("swordsman", 8),
    ARCHER("archer", 8),
    GUARDIAN("guardian", 12),
    ELITE_ARCHER("elite_archer", 12),
    KNIGHT("knight", 20),
    ELITE_KNIGHT("elite_knight", 30);

    private final String name;
    private final int price;

    MercenaryProfession(String name, int price) {
        this.name = name;
        this.price = price;
    }

    public String getSerializedName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    /**
     * The switch expression must cover every constant, so adding a profession without a case fails
     * to compile.
     */
    public MercenaryEntity create(Level level) {
        return switch (this) {
            case PEASANT -> new PeasantEntity(ModEntities.PEASANT.get(), level);
            case SWORDSMAN -> new SwordsmanEntity(ModEntities.SWORDSMAN.get(), level);
            case ARCHER -> new ArcherEntity(ModEntities.ARCHER.get(), level);
            case GUARDIAN -> new GuardianEntity(ModEntities.GUARDIAN.get(), level);
            case ELITE_ARCHER -> new EliteArcherEntity(ModEntities.ELITE_ARCHER.get(), level);
            case KNIGHT -> new KnightEntity(ModEntities.KNIGHT.get(), level);
            case ELITE_KNIGHT -> new EliteKnightEntity(ModEntities.ELITE_KNIGHT.get(), level);
        };
    }
}
