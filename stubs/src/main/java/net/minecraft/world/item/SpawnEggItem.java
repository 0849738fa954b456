// Stand-in of the game (see README), not its code.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SpawnEggItem extends Item {
    private final EntityType<? extends Mob> type;

    public SpawnEggItem(EntityType<? extends Mob> type, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.type = type;
    }

    public EntityType<?> getType() { return type; }

    /** Spawns the egg's entity on top of the clicked block. */
    @Override
    public InteractionResult useOn(Level level, Player player, BlockPos pos) {
        if (level.f_46443_) { return InteractionResult.SUCCESS; }
        // The stack is not shrunk and spawners are ignored here, unlike the game.
        Entity entity = getType().m_20615_(level);
        entity.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_() + 1, pos.m_123343_() + 0.5D, 0.0F, 0.0F);
        level.m_7967_(entity);
        return InteractionResult.CONSUME;
    }
}
