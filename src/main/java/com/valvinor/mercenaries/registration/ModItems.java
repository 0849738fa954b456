/*
 * Registers the mod's items: a block item for the Recruiting Block, one spawn egg for each entity
 * type in ModEntities, and five helmets built on ModArmorMaterials tiers. Each supplier runs
 * during item registration, so the blocks and materials it uses must be available by then.
 * ModCreativeTabs lists all thirteen of these items.
 */
package com.valvinor.mercenaries.registration;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "copper_mercenaries");

    /**
     * Reads ModBlocks.RECRUITING_BLOCK.get() inside the supplier, so the block has to be
     * registered before items are.
     */
    public static final RegistryObject<BlockItem> RECRUITING_BLOCK_ITEM = ITEMS.register("recruiting_block",
            () -> new BlockItem(ModBlocks.RECRUITING_BLOCK.get(), new Item.Properties()));

    /**
     * Passes the RegistryObject rather than its value, so ForgeSpawnEggItem can look up the entity
     * type later; the two int literals are the egg colours that the constructor takes.
     */
    public static final RegistryObject<SpawnEggItem> PEASANT_SPAWN_EGG = ITEMS.register("peasant_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.PEASANT, 0x8B7355, 0xA89070, new Item.Properties()));

    public static final RegistryObject<SpawnEggItem> SWORDSMAN_SPAWN_EGG = ITEMS.register("swordsman_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SWORDSMAN, 0xB87333, 0xE8A97A, new Item.Properties()));

    public static final RegistryObject<SpawnEggItem> ARCHER_SPAWN_EGG = ITEMS.register("archer_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.ARCHER, 0x2E6B34, 0x8FBF63, new Item.Properties()));

    public static final RegistryObject<SpawnEggItem> GUARDIAN_SPAWN_EGG = ITEMS.register("guardian_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.GUARDIAN, 0x708090, 0xB0C4DE, new Item.Properties()));

    public static final RegistryObject<SpawnEggItem> ELITE_ARCHER_SPAWN_EGG = ITEMS.register("elite_archer_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.ELITE_ARCHER, 0x1F5E2B, 0x6BA87A, new Item.Properties()));

    public static final RegistryObject<SpawnEggItem> KNIGHT_SPAWN_EGG = ITEMS.register("knight_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.KNIGHT, 0x7B1E1E, 0xB33A3A, new Item.Properties()));

    public static final RegistryObject<SpawnEggItem> ELITE_KNIGHT_SPAWN_EGG = ITEMS.register("elite_knight_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.ELITE_KNIGHT, 0xD4AF37, 0xFFD700, new Item.Properties()));

    /**
     * Leader helmets, one for each ModArmorMaterials tier; LeaderHelmetHandler maps them to their auras.
     */
    public static final RegistryObject<ArmorItem> LEATHER_LEADER_HELMET = ITEMS.register("leather_leader_helmet",
            () -> new ArmorItem(ModArmorMaterials.LEADER_LEATHER, ArmorItem.Type.HELMET, new Item.Properties()));

    /**
     * Same construction as the leather helmet; only the ModArmorMaterials tier and the registry
     * path change.
     */
    public static final RegistryObject<ArmorItem> IRON_LEADER_HELMET = ITEMS.register("iron_leader_helmet",
            () -> new ArmorItem(ModArmorMaterials.LEADER_IRON, ArmorItem.Type.HELMET, new Item.Properties()));

    public static final RegistryObject<ArmorItem> GOLDEN_LEADER_HELMET = ITEMS.register("golden_leader_helmet",
            () -> new ArmorItem(ModArmorMaterials.LEADER_GOLD, ArmorItem.Type.HELMET, new Item.Properties()));

    public static final RegistryObject<ArmorItem> DIAMOND_LEADER_HELMET = ITEMS.register("diamond_leader_helmet",
            () -> new ArmorItem(ModArmorMaterials.LEADER_DIAMOND, ArmorItem.Type.HELMET, new Item.Properties()));

    public static final RegistryObject<ArmorItem> NETHERITE_LEADER_HELMET = ITEMS.register("netherite_leader_helmet",
            () -> new ArmorItem(ModArmorMaterials.LEADER_NETHERITE, ArmorItem.Type.HELMET, new Item.Properties()));
}
