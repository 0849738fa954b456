// Stand-in of the game (see README), not its code.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    /** The item of each block that has one. */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    public Item(Properties properties) { }

    @Override
    public Item m_5456_() { return this; }

    /** A right click with this item on the block at pos. */
    public InteractionResult useOn(Level level, Player player, BlockPos pos) { return InteractionResult.PASS; }

    public static class Properties { }
}
