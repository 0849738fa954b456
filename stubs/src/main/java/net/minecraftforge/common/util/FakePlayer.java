// Stand-in of the game (see README), not its code.
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

public class FakePlayer extends Player {
    public FakePlayer(ServerLevel level, String name) { super(level, name); }
}
