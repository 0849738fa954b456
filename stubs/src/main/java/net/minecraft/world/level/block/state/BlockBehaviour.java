// Stand-in of the game (see README), not its code.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /** Only collision and air are modelled; colour, strength and sound are not. */
    public static class Properties {
        private boolean collision = true;
        private boolean air;

        public static Properties m_284310_() { return new Properties(); }

        public Properties m_284180_(MapColor color) { return this; }

        public Properties m_60978_(float strength) { return this; }

        public Properties m_60918_(SoundType sound) { return this; }

        public Properties noCollission() {
            collision = false;
            return this;
        }

        public Properties air() {
            air = true;
            return noCollission();
        }
    }

    public abstract static class BlockStateBase {
        private final Block block;

        protected BlockStateBase(Block block) { this.block = block; }

        public boolean m_60713_(Block other) { return block == other; }

        public boolean m_60795_() { return block.properties.air; }

        /**
         * Any block with collision gets a full-cube shape here, while the game's shapes can be
         * partial.
         */
        public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return block.properties.collision ? VoxelShape.BLOCK : VoxelShape.EMPTY; }

        public boolean m_280296_() { return block.properties.collision; }

        /** A right click on this block. */
        public InteractionResult use(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
            return block.m_6227_((BlockState) this, level, hit.getBlockPos(), player, hand, hit);
        }
    }
}
