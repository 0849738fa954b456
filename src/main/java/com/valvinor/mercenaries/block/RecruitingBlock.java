/*
 * Supplies a block that, on the server, opens the recruiting menu for the player who uses it,
 * passing the block position into the menu through a small provider built on each use.
 */
package com.valvinor.mercenaries.block;

import com.valvinor.mercenaries.menu.RecruitingMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.util.FakePlayer;

public class RecruitingBlock extends Block {
    private static final Component TITLE = Component.m_237115_("container.copper_mercenaries.recruiting");

    public RecruitingBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // On the client the method reports success at once and leaves opening the menu to the
        // server side.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        // Passes when player.m_6144_() is true, when the stack from m_21120_(hand) fails
        // m_41619_(), or for any FakePlayer, so machine-driven players never open the menu.
        if (player.m_6144_() || !player.m_21120_(hand).m_41619_() || player instanceof FakePlayer) {
            return InteractionResult.PASS;
        }
        player.m_5893_(new MenuProvider(pos));
        return InteractionResult.CONSUME;
    }

    /**
     * Built fresh on each use so the menu learns which block opened it, while the title is the
     * single shared translatable component.
     */
    private record MenuProvider(BlockPos pos) implements net.minecraft.world.MenuProvider {
        @Override
        public Component m_5446_() {
            return TITLE;
        }

        @Override
        public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
            return new RecruitingMenu(id, inventory, pos);
        }
    }
}
