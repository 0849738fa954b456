// Stand-in of the game (see README), not its code.
package net.minecraft.server;

import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
    private final List<ServerLevel> levels = List.of(new ServerLevel(this));

    public Iterable<ServerLevel> m_129785_() { return levels; }

    public ServerLevel overworld() { return levels.get(0); }

    /** Host: one tick of every level. */
    public void tick() { levels.forEach(ServerLevel::tick); }

    /** Host: a new player takes the old one's place, as after death: the clone event, then the join. */
    public Player respawn(Player old) {
        Player player = new Player(old.m_9236_(), old.getScoreboardName());
        player.m_7678_(old.m_20185_(), old.m_20186_(), old.m_20189_(), 0.0F, 0.0F);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
        old.m_142687_(Entity.RemovalReason.DISCARDED);
        old.m_9236_().m_7967_(player);
        return player;
    }
}
