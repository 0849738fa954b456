/*
 * Tests the path from a right click on the Recruiting Block, through RecruitingMenu and
 * RecruitingScreen, to a spawned, owned mercenary. Each instance gets its own TestWorld, and the
 * constructor places the block at (0, 1, 0). mercenaries() lists the mercenaries within 3 blocks
 * of it. Hires are made in two ways: by clicking rows on the rendered screen, and by calling the
 * menu's m_6366_ directly with a profession ordinal.
 */
package com.valvinor.mercenaries;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valvinor.mercenaries.client.RecruitingScreen;
import com.valvinor.mercenaries.entity.ArcherEntity;
import com.valvinor.mercenaries.entity.KnightEntity;
import com.valvinor.mercenaries.entity.MercenaryEntity;
import com.valvinor.mercenaries.entity.MercenaryProfession;
import com.valvinor.mercenaries.menu.RecruitingMenu;
import com.valvinor.mercenaries.registration.ModBlocks;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.util.FakePlayer;
import org.junit.jupiter.api.Test;

class HiringTest {
    private final TestWorld world = new TestWorld();
    private final BlockPos pos = new BlockPos(0, 1, 0);

    HiringTest() {
        world.level.setBlock(pos, ModBlocks.RECRUITING_BLOCK.get().m_49966_());
    }

    private List<MercenaryEntity> mercenaries() {
        // The box is the block's cell grown by 3 on every side. It covers the spawn spot above the
        // block and the neighbouring cells.
        return world.level.m_45976_(MercenaryEntity.class, new AABB(pos).m_82400_(3.0D));
    }

    @Test
    void rightClickOpensTheMenuOnlyForAnEmptyHandOnTheServer() {
        Player player = world.player("Ana", 2.5D, 0.5D);
        // A standing player with an empty main hand on the server gets CONSUME, and a
        // RecruitingMenu is opened.
        assertEquals(InteractionResult.CONSUME, player.useItemOn(pos, InteractionHand.MAIN_HAND));
        assertInstanceOf(RecruitingMenu.class, player.containerMenu);

        Player sneaking = world.player("Bo", 2.5D, 0.5D);
        sneaking.setShiftKeyDown(true);
        Player holding = world.player("Cy", 2.5D, 0.5D);
        holding.m_150109_().m_6836_(0, new ItemStack(Items.f_151052_, 5));
        Player fake = new FakePlayer(world.level, "Fake");
        // Sneaking, holding a stack in slot 0, or being a FakePlayer each give PASS, and no menu
        // is opened.
        for (Player passer : List.of(sneaking, holding, fake)) {
            assertEquals(InteractionResult.PASS, passer.useItemOn(pos, InteractionHand.MAIN_HAND));
            assertNull(passer.containerMenu);
        }

        // This level is built with true and, as the test's name says, stands for the client side.
        // The click there returns SUCCESS but opens no menu.
        Level clientLevel = new Level(true);
        clientLevel.setBlock(pos, ModBlocks.RECRUITING_BLOCK.get().m_49966_());
        Player clientPlayer = new Player(clientLevel, "Ana");
        assertEquals(InteractionResult.SUCCESS, clientPlayer.useItemOn(pos, InteractionHand.MAIN_HAND));
        assertNull(clientPlayer.containerMenu);
    }

    @Test
    void screenListsEveryProfessionAndAClickOnARowHiresIt() {
        Player player = world.player("Ana", 2.5D, 0.5D);
        player.m_150109_().m_6836_(1, new ItemStack(Items.f_151052_, 20));
        Minecraft client = new Minecraft(player);
        player.useItemOn(pos, InteractionHand.MAIN_HAND);
        RecruitingScreen screen = assertInstanceOf(RecruitingScreen.class, client.screen);
        GuiGraphics graphics = new GuiGraphics(client.width, client.height);
        screen.m_88315_(graphics, 0, 0, 0.0F);
        List<String> texts = graphics.texts.stream().map(GuiGraphics.Text::text).toList();
        // The title comes first, then a name and cost pair for each profession in declaration
        // order. These costs are what hiring takes, for example 20 for the Knight in the next
        // test.
        assertEquals(List.of("Recruiting", "Peasant", "Cost: 3 copper", "Swordsman", "Cost: 8 copper", "Archer", "Cost: 8 copper",
                "Guardian", "Cost: 12 copper", "Elite Archer", "Cost: 12 copper", "Knight", "Cost: 20 copper",
                "Elite Knight", "Cost: 30 copper"), texts);

        // Index 5 is the "Archer" name in the list above.
        GuiGraphics.Text archer = graphics.texts.get(5);
        // rowTop is 2 pixels above the name. Clicks 20 below it and 100 above it miss, and a click
        // 19 below it hires, so a row takes clicks from rowTop through rowTop + 19.
        int rowTop = archer.y() - 2;
        screen.m_6375_(archer.x(), rowTop + 20, 0);
        screen.m_6375_(archer.x(), rowTop - 100, 0);
        assertTrue(mercenaries().isEmpty());
        screen.m_6375_(archer.x(), rowTop + 19, 0);
        assertInstanceOf(ArcherEntity.class, mercenaries().get(0));
        // 20 minus the Archer's cost of 8 leaves 12.
        assertEquals(12, player.m_150109_().m_8020_(1).m_41613_());
    }

    @Test
    void hiringTakesIngotsInSlotOrderAndSpawnsAnOwnedMercenaryAbove() {
        Player player = world.player("Ana", 2.5D, 0.5D);
        // The two stacks hold 32 in total. The Knight's 20 is taken in slot order: all 16 from
        // slot 3, then 4 from slot 7, which leaves 12 there.
        player.m_150109_().m_6836_(3, new ItemStack(Items.f_151052_, 16));
        player.m_150109_().m_6836_(7, new ItemStack(Items.f_151052_, 16));
        RecruitingMenu menu = new RecruitingMenu(1, player.m_150109_(), pos);

        assertTrue(menu.m_6366_(player, MercenaryProfession.KNIGHT.ordinal()));
        assertEquals(0, player.m_150109_().m_8020_(3).m_41613_());
        assertEquals(12, player.m_150109_().m_8020_(7).m_41613_());
        KnightEntity knight = assertInstanceOf(KnightEntity.class, mercenaries().get(0));
        // The mercenary appears at m_7494_ of the block's position. It has the player as owner, is
        // hired, and is not sitting.
        assertEquals(pos.m_7494_(), knight.m_20183_());
        assertTrue(knight.m_21830_(player) && knight.isHired() && !knight.m_21827_());
        assertEquals("Hired Knight for 20 copper.", player.messages.get(0).getString());

        // Only 12 are left, so the call still returns true, but nothing is taken, nothing spawns,
        // and the chat names the cost.
        assertTrue(menu.m_6366_(player, MercenaryProfession.KNIGHT.ordinal()));
        assertEquals(12, player.m_150109_().m_8020_(7).m_41613_());
        assertEquals(1, mercenaries().size());
        assertEquals("You need 20 copper ingots to hire this mercenary.", player.messages.get(1).getString());
        // Indexes outside 0 to values().length - 1 return false.
        assertFalse(menu.m_6366_(player, MercenaryProfession.values().length));
        assertFalse(menu.m_6366_(player, -1));

        // With the cell above and the north cell both filled, the peasant appears in the east cell
        // instead.
        world.level.setBlock(pos.m_7494_(), Blocks.f_50069_.m_49966_());
        world.level.setBlock(pos.m_121945_(Direction.NORTH), Blocks.f_50069_.m_49966_());
        menu.m_6366_(player, MercenaryProfession.PEASANT.ordinal());
        assertEquals(1, world.level.m_45976_(MercenaryEntity.class, new AABB(pos.m_121945_(Direction.EAST))).size());
    }

    @Test
    void menuStaysValidOnlyWhileTheBlockStands() {
        Player player = world.player("Ana", 2.5D, 0.5D);
        RecruitingMenu menu = new RecruitingMenu(1, player.m_150109_(), pos);
        // m_6875_ stays true while the block stands, and turns false once the cell is set to
        // Blocks.f_50016_.
        assertTrue(menu.m_6875_(player));
        world.level.setBlock(pos, Blocks.f_50016_.m_49966_());
        assertFalse(menu.m_6875_(player));
    }
}
