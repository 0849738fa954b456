/*
 * Draws the recruiting menu as a flat panel that lists every MercenaryProfession in enum order,
 * one row each with its translated name and hire cost. A left click on a row becomes a menu button
 * press that carries the row index. Rendering and click handling compute the rows with the same
 * geometry, so the two must change together, and reordering the enum changes which index each row
 * sends.
 */
package com.valvinor.mercenaries.client;

import com.valvinor.mercenaries.entity.MercenaryProfession;
import com.valvinor.mercenaries.menu.RecruitingMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class RecruitingScreen extends AbstractContainerScreen<RecruitingMenu> {
    private static final int ROW_HEIGHT = 22;

    public RecruitingScreen(RecruitingMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // The panel size; the row boxes, the centred title and the background fills are all placed
        // relative to these two values and the panel's left and top edges.
        this.f_97726_ = 176;
        this.f_97727_ = 190;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);

        guiGraphics.m_280653_(this.f_96547_, this.f_96539_, this.f_97735_ + this.f_97726_ / 2, this.f_97736_ + 2, 0xFFFFFF);

        MercenaryProfession[] professions = MercenaryProfession.values();
        for (int i = 0; i < professions.length; i++) {
            // Rows start 14 pixels below the panel top and step by ROW_HEIGHT, with 20-pixel boxes
            // and a 2-pixel gap between them, so row 2 spans top+58 to top+78.
            int y = this.f_97736_ + 14 + i * ROW_HEIGHT;
            guiGraphics.m_280509_(this.f_97735_ + 6, y, this.f_97735_ + this.f_97726_ - 6, y + 20, 0x88000000);
            Component name = Component.m_237115_("entity.copper_mercenaries." + professions[i].getSerializedName());
            guiGraphics.m_280430_(this.f_96547_, name, this.f_97735_ + 12, y + 2, 0xFFFFFF);
            Component cost = Component.m_237110_("gui.copper_mercenaries.hire_cost", professions[i].getPrice());
            guiGraphics.m_280430_(this.f_96547_, cost, this.f_97735_ + 12, y + 11, 0xFFD700);
        }
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // The second fill is inset 2 pixels on every side, leaving a 2-pixel frame of the first
        // colour.
        guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, 0xFF303030);
        guiGraphics.m_280509_(this.f_97735_ + 2, this.f_97736_ + 2, this.f_97735_ + this.f_97726_ - 2, this.f_97736_ + this.f_97727_ - 2, 0xFF202020);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button == 0) {
            MercenaryProfession[] professions = MercenaryProfession.values();
            for (int i = 0; i < professions.length; i++) {
                int y = this.f_97736_ + 14 + i * ROW_HEIGHT;
                // The bounds are half-open and match the drawn box exactly, so a click in the
                // 2-pixel gap or in the 6-pixel side margin hits no row and falls through to the
                // default handling.
                if (mouseX >= this.f_97735_ + 6 && mouseX < this.f_97735_ + this.f_97726_ - 6 && mouseY >= y && mouseY < y + 20) {
                    // The clicked row index is sent to the server as the menu button id
                    this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, i);
                    return true;
                }
            }
        }
        return super.m_6375_(mouseX, mouseY, button);
    }
}
