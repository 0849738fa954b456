// Stand-in of the game (see README), not its code.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

/** Stands in for the connection: a button click goes to the server player's open menu of the same container id. */
public class MultiPlayerGameMode {
    private final Player serverPlayer;

    public MultiPlayerGameMode(Player serverPlayer) { this.serverPlayer = serverPlayer; }

    public void m_105208_(int containerId, int buttonId) {
        AbstractContainerMenu menu = serverPlayer.containerMenu;
        if (menu != null && menu.f_38840_ == containerId && menu.m_6875_(serverPlayer)) { menu.m_6366_(serverPlayer, buttonId); }
    }
}
