/*
 * Declares the seven mercenary entity types under the copper_mercenaries namespace, all built the
 * same way: a constructor reference, MobCategory.MISC, the same two size floats, and a build id.
 * Each constructor reference must take an EntityType of its own class plus a Level, as
 * SwordsmanEntity's does. ModItems' spawn eggs read these RegistryObjects, and MercenaryProfession
 * presumably builds entities from them.
 */
package com.valvinor.mercenaries.registration;

import com.valvinor.mercenaries.entity.ArcherEntity;
import com.valvinor.mercenaries.entity.EliteArcherEntity;
import com.valvinor.mercenaries.entity.EliteKnightEntity;
import com.valvinor.mercenaries.entity.GuardianEntity;
import com.valvinor.mercenaries.entity.KnightEntity;
import com.valvinor.mercenaries.entity.PeasantEntity;
import com.valvinor.mercenaries.entity.SwordsmanEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "copper_mercenaries");

    /**
     * The string passed to m_20712_ repeats the registry path; every entry below keeps this
     * pairing.
     */
    public static final RegistryObject<EntityType<PeasantEntity>> PEASANT = ENTITIES.register("peasant",
            () -> EntityType.Builder.m_20704_(PeasantEntity::new, MobCategory.MISC)
                    .m_20699_(0.6F, 1.95F)
                    .m_20712_("peasant"));

    /**
     * Must accept SwordsmanEntity::new, whose constructor takes EntityType<SwordsmanEntity> and
     * Level.
     */
    public static final RegistryObject<EntityType<SwordsmanEntity>> SWORDSMAN = ENTITIES.register("swordsman",
            () -> EntityType.Builder.m_20704_(SwordsmanEntity::new, MobCategory.MISC)
                    .m_20699_(0.6F, 1.95F)
                    .m_20712_("swordsman"));

    public static final RegistryObject<EntityType<ArcherEntity>> ARCHER = ENTITIES.register("archer",
            () -> EntityType.Builder.m_20704_(ArcherEntity::new, MobCategory.MISC)
                    .m_20699_(0.6F, 1.95F)
                    .m_20712_("archer"));

    public static final RegistryObject<EntityType<GuardianEntity>> GUARDIAN = ENTITIES.register("guardian",
            () -> EntityType.Builder.m_20704_(GuardianEntity::new, MobCategory.MISC)
                    .m_20699_(0.6F, 1.95F)
                    .m_20712_("guardian"));

    public static final RegistryObject<EntityType<EliteArcherEntity>> ELITE_ARCHER = ENTITIES.register("elite_archer",
            () -> EntityType.Builder.m_20704_(EliteArcherEntity::new, MobCategory.MISC)
                    .m_20699_(0.6F, 1.95F)
                    .m_20712_("elite_archer"));

    public static final RegistryObject<EntityType<KnightEntity>> KNIGHT = ENTITIES.register("knight",
            () -> EntityType.Builder.m_20704_(KnightEntity::new, MobCategory.MISC)
                    .m_20699_(0.6F, 1.95F)
                    .m_20712_("knight"));

    public static final RegistryObject<EntityType<EliteKnightEntity>> ELITE_KNIGHT = ENTITIES.register("elite_knight",
            () -> EntityType.Builder.m_20704_(EliteKnightEntity::new, MobCategory.MISC)
                    .m_20699_(0.6F, 1.95F)
                    .m_20712_("elite_knight"));
}
