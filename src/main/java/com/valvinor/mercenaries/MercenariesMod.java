/*
 * Wires the mod into Forge at construction: registry holders and the attribute listener go on the
 * mod event bus taken from the loading context, while the player handlers go on the global game
 * bus. Attribute registration pairs each mercenary entity type with the attributes built by its
 * own class. The two player handlers carry the copper level across death: the clone handler copies
 * it to the new player object, and the join handler then re-applies its bonus.
 */
package com.valvinor.mercenaries;

import com.valvinor.mercenaries.entity.ArcherEntity;
import com.valvinor.mercenaries.entity.EliteArcherEntity;
import com.valvinor.mercenaries.entity.EliteKnightEntity;
import com.valvinor.mercenaries.entity.GuardianEntity;
import com.valvinor.mercenaries.entity.KnightEntity;
import com.valvinor.mercenaries.entity.PeasantEntity;
import com.valvinor.mercenaries.entity.SwordsmanEntity;
import com.valvinor.mercenaries.registration.ModBlocks;
import com.valvinor.mercenaries.registration.ModCreativeTabs;
import com.valvinor.mercenaries.registration.ModEntities;
import com.valvinor.mercenaries.registration.ModItems;
import com.valvinor.mercenaries.registration.ModMenuTypes;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Registries and attributes are registered on the mod event bus from the loading context; the
 * player handlers (leader aura, copper level on join and clone) on the game bus.
 */
@Mod(MercenariesMod.MODID)
public class MercenariesMod {
    /**
     * Also the namespace of the texture path in MercenaryRenderer, and it appears spelled out in
     * the translation keys of RecruitingBlock and RecruitingScreen, so those literals must change
     * with it.
     */
    public static final String MODID = "copper_mercenaries";

    public MercenariesMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        // The registry holders must be attached here during construction, before the mod bus fires
        // its registration events; attaching them later would leave the blocks, items, entities,
        // menus and tabs unregistered.
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModEntities.ENTITIES.register(modEventBus);
        ModMenuTypes.MENUS.register(modEventBus);
        ModCreativeTabs.TABS.register(modEventBus);

        modEventBus.addListener(MercenariesMod::onEntityAttributeCreation);

        // A method reference does not initialise LeaderHelmetHandler, whose helmet map needs the
        // items registered first.
        MinecraftForge.EVENT_BUS.addListener(LeaderHelmetHandler::onPlayerTick);
        // Every entity that joins a level reaches this handler, not only players, so the handler
        // filters for Player itself.
        MinecraftForge.EVENT_BUS.addListener(MercenariesMod::onEntityJoinLevel);
        MinecraftForge.EVENT_BUS.addListener(MercenariesMod::onPlayerClone);
    }

    /** Fires on login and after respawn, so a stored copper level gets its bonus back. */
    private static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof Player player) {
            CopperLevels.applyPlayerBonus(player);
        }
    }

    private static void onPlayerClone(PlayerEvent.Clone event) {
        CopperLevels.copyLevel(event.getOriginal(), event.getEntity());
    }

    /**
     * Each entity type gets the finished attribute set from its own class's createAttributes(); a
     * new mercenary type needs its own line here as well as a renderer in ModClientEvents.
     */
    private static void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
        event.put(ModEntities.PEASANT.get(), PeasantEntity.createAttributes().m_22265_());
        event.put(ModEntities.SWORDSMAN.get(), SwordsmanEntity.createAttributes().m_22265_());
        event.put(ModEntities.ARCHER.get(), ArcherEntity.createAttributes().m_22265_());
        event.put(ModEntities.GUARDIAN.get(), GuardianEntity.createAttributes().m_22265_());
        event.put(ModEntities.ELITE_ARCHER.get(), EliteArcherEntity.createAttributes().m_22265_());
        event.put(ModEntities.KNIGHT.get(), KnightEntity.createAttributes().m_22265_());
        event.put(ModEntities.ELITE_KNIGHT.get(), EliteKnightEntity.createAttributes().m_22265_());
    }
}
