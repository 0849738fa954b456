// Stand-in of the game (see README), not its code.
package net.minecraft.client;

import javax.annotation.Nullable;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** A client with its own level and copy of the player, in a 320 by 240 window. */
public class Minecraft {
    public final int width = 320;
    public final int height = 240;
    public final Level level = new Level(true);
    public final Font font = new Font();
    public final Player player;
    @Nullable
    public MultiPlayerGameMode f_91072_;
    @Nullable
    public Screen screen;

    /** Host: the client of a server player. */
    public Minecraft(Player serverPlayer) {
        player = new Player(level, serverPlayer.getScoreboardName());
        f_91072_ = new MultiPlayerGameMode(serverPlayer);
        serverPlayer.client = this;
    }

    public void setScreen(@Nullable Screen screen) {
        this.screen = screen;
        if (screen != null) { screen.init(this, width, height); }
    }
}
