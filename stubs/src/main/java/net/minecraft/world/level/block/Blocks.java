// Stand-in of the game (see README), not its code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

/**
 * Only four blocks, unlike the game's full set.
 */
public class Blocks {
    public static final Block f_50016_ = new Block(Properties.m_284310_().air());
    public static final Block f_50069_ = new Block(Properties.m_284310_());
    public static final Block f_50155_ = new Block(Properties.m_284310_().noCollission());
    public static final Block f_49990_ = new Block(Properties.m_284310_().noCollission());
}
