// Stand-in of the game (see README), not its code.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;

public class WalkNodeEvaluator {
    /** Water, a solid block, an open block over a solid one (walkable), or open over open. */
    public static BlockPathTypes m_77604_(BlockGetter level, BlockPos.MutableBlockPos pos) {
        if (level.m_8055_(pos).m_60713_(Blocks.f_49990_)) { return BlockPathTypes.WATER; }
        if (!level.m_8055_(pos).m_60812_(level, pos).m_83281_()) { return BlockPathTypes.BLOCKED; }
        BlockPos below = pos.m_7495_();
        return level.m_8055_(below).m_60812_(level, below).m_83281_() ? BlockPathTypes.OPEN : BlockPathTypes.WALKABLE;
    }
}
