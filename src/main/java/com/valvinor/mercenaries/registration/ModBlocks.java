/*
 * Registers the mod's one block under the copper_mercenaries namespace. Forge runs the supplier
 * during block registration, and RECRUITING_BLOCK resolves to that instance, which RecruitingMenu,
 * ModItems and ModCreativeTabs read.
 */
package com.valvinor.mercenaries.registration;

import com.valvinor.mercenaries.block.RecruitingBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    /**
     * This DeferredRegister only takes effect once it is registered on the mod event bus.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "copper_mercenaries");

    /**
     * The registry path recruiting_block is also used for the block item in ModItems, which is
     * allowed because blocks and items are kept in separate registries.
     */
    public static final RegistryObject<Block> RECRUITING_BLOCK = BLOCKS.register("recruiting_block", () ->
            new RecruitingBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283750_)
                    .m_60978_(3.0F)
                    .m_60918_(SoundType.f_154663_)));
}
