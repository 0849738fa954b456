// Stand-in of the game (see README), not its code.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

/** Block states by position (air elsewhere) and the entities in the level. */
public class Level implements BlockGetter {
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    @Override
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    /** Host: places a block. */
    public void setBlock(BlockPos pos, BlockState state) { blocks.put(pos, state); }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        return entities.stream().filter(e -> type.isInstance(e) && !e.isRemoved() && e.m_20191_().intersects(area)).map(type::cast).toList();
    }

    /** Adds the entity and tells the game bus that it joined. */
    public boolean m_7967_(Entity entity) {
        // Adds a removed or repeated entity too, and ignores a cancelled join event, which in the
        // game keeps the entity out.
        entities.add(entity);
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity));
        return true;
    }

    /**
     * Plays nothing here; the game sends sounds to nearby players.
     */
    public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { }

    /**
     * Also silent here.
     */
    public void m_6269_(@Nullable Player except, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) { }

    public LevelEntityGetter<Entity> m_142646_() { return () -> List.copyOf(entities); }

    @Nullable
    public MinecraftServer getServer() { return null; }

    @Nullable
    public Player getPlayerByUUID(UUID id) {
        for (Entity entity : entities) {
            if (entity instanceof Player player && !player.isRemoved() && player.m_20148_().equals(id)) { return player; }
        }
        return null;
    }

    /** Host: one game tick of every entity, then drops the removed ones. */
    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) {
                entity.f_19797_++;
                entity.tick();
            }
        }
        entities.removeIf(Entity::isRemoved);
    }
}
