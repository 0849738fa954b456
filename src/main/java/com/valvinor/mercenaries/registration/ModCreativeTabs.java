/*
 * Declares the mod's one creative tab: its translated title, an icon built from the Recruiting
 * Block, and the items it lists. Both the icon and the item list are lambdas, so the
 * RegistryObject.get() calls inside them run only after the items and blocks they name are
 * registered.
 */
package com.valvinor.mercenaries.registration;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {

    /**
     * The tab registry is looked up through the vanilla registry key instead of ForgeRegistries,
     * but it still needs registering on the mod event bus.
     */
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "copper_mercenaries");

    public static final RegistryObject<CreativeModeTab> COPPER_MERCENARIES = TABS.register("copper_mercenaries",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.copper_mercenaries"))
                    .m_257737_(() -> new ItemStack(ModBlocks.RECRUITING_BLOCK.get()))
                    .m_257501_((parameters, output) -> {
                        output.m_246326_(ModItems.RECRUITING_BLOCK_ITEM.get());
                        output.m_246326_(ModItems.PEASANT_SPAWN_EGG.get());
                        output.m_246326_(ModItems.SWORDSMAN_SPAWN_EGG.get());
                        output.m_246326_(ModItems.ARCHER_SPAWN_EGG.get());
                        output.m_246326_(ModItems.GUARDIAN_SPAWN_EGG.get());
                        output.m_246326_(ModItems.ELITE_ARCHER_SPAWN_EGG.get());
                        output.m_246326_(ModItems.KNIGHT_SPAWN_EGG.get());
                        output.m_246326_(ModItems.ELITE_KNIGHT_SPAWN_EGG.get());
                        output.m_246326_(ModItems.LEATHER_LEADER_HELMET.get());
                        output.m_246326_(ModItems.IRON_LEADER_HELMET.get());
                        output.m_246326_(ModItems.GOLDEN_LEADER_HELMET.get());
                        output.m_246326_(ModItems.DIAMOND_LEADER_HELMET.get());
                        output.m_246326_(ModItems.NETHERITE_LEADER_HELMET.get());
                    })
                    .m_257652_());
}
