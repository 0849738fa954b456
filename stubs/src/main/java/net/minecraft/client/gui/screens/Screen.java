// Stand-in of the game (see README), not its code.
package net.minecraft.client.gui.screens;

import javax.annotation.Nullable;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component f_96539_;
    @Nullable
    protected Minecraft f_96541_;
    protected Font f_96547_;
    protected int width;
    protected int height;

    protected Screen(Component title) { f_96539_ = title; }

    /** Shows the screen in the client's window. */
    public void init(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.font;
        this.width = width;
        this.height = height;
        init();
    }

    protected void init() { }

    public void m_280273_(GuiGraphics guiGraphics) { guiGraphics.m_280509_(0, 0, width, height, 0xC0101010); }

    /**
     * Draws nothing here, unlike the game, whose screens also draw their added widgets.
     */
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { }

    public boolean m_6375_(double mouseX, double mouseY, int button) { return false; }
}
