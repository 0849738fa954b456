/*
 * Runs the mod from start to finish in a small host world. It loads the mod on the client side,
 * lays a 17 by 17 floor at y = 0 and places a Recruiting Block at (0, 1, 0). It adds one player
 * who has 16 Items.f_151052_ in slot 1, then opens the block's screen and clicks the Swordsman
 * row. The screen is first drawn into a GuiGraphics, which records where the row's text sits and
 * is saved as a picture. After 100 server ticks it prints the player's chat, one describe line per
 * entity in the level, and the count left in slot 1.
 */
package com.valvinor.mercenaries.example;

import com.valvinor.mercenaries.MercenariesMod;
import com.valvinor.mercenaries.entity.MercenaryEntity;
import com.valvinor.mercenaries.registration.ModBlocks;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * Does the host's part only: loads the mod as Forge would, starts a small world with one player,
 * hires a Swordsman at a Recruiting Block through its screen, ticks the world and prints what
 * happened.
 */
public final class HireExample {
    private HireExample() {
    }

    public static void main(String[] args) throws Exception {
        // Loading has to come first, because the next steps read ModBlocks.RECRUITING_BLOCK and
        // open the screen that the mod registers.
        ModLoader.load(MercenariesMod.class, Dist.CLIENT);
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = server.overworld();
        // The floor covers x and z from -8 to 8, which is 289 blocks; everything else is placed at
        // y = 1 on top of it.
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                level.setBlock(new BlockPos(x, 0, z), Blocks.f_50069_.m_49966_());
            }
        }
        BlockPos recruiting = new BlockPos(0, 1, 0);
        level.setBlock(recruiting, ModBlocks.RECRUITING_BLOCK.get().m_49966_());

        Player player = new Player(level, "Alex");
        // The player stands three blocks east of the Recruiting Block, at the same height.
        player.m_7678_(3.5D, 1.0D, 0.5D, 90.0F, 0.0F);
        // The stack goes in slot 1 and not slot 0, because HiringTest shows that a stack in slot 0
        // makes the block pass instead of opening its menu.
        player.m_150109_().m_6836_(1, new ItemStack(Items.f_151052_, 16));
        level.m_7967_(player);
        Minecraft client = new Minecraft(player);

        player.useItemOn(recruiting, InteractionHand.MAIN_HAND);
        GuiGraphics screen = new GuiGraphics(client.width, client.height);
        client.screen.m_88315_(screen, 0, 0, 0.0F);
        Path picture = Path.of("target", "recruiting-screen.png");
        screen.save(picture);
        System.out.println("Recruiting screen saved to " + picture);
        // orElseThrow ends the run if the screen drew no "Swordsman" text.
        GuiGraphics.Text swordsman = screen.texts.stream().filter(t -> t.text().equals("Swordsman")).findFirst().orElseThrow();
        // The click lands on the label's own x and y. HiringTest shows that a row takes clicks
        // from 2 pixels above its name down to 17 pixels below it, so this point is inside the
        // row.
        client.screen.m_6375_(swordsman.x(), swordsman.y(), 0);

        // These ticks run the world before anything is printed, so the printout shows the state
        // after the hire.
        for (int tick = 0; tick < 100; tick++) {
            server.tick();
        }
        player.messages.forEach(message -> System.out.println("[chat] " + message.getString()));
        for (Entity entity : level.m_142646_().m_142273_()) {
            System.out.println(describe(entity));
        }
        System.out.println("Copper ingots left: " + player.m_150109_().m_8020_(1).m_41613_());
    }

    /**
     * Formats the class name and the three coordinates to one decimal each. Living entities also
     * get the two m_21223_/m_21233_ values, rounded to whole numbers. Mercenaries also get
     * isHired, plus the owner's scoreboard name, but only when m_269323_ returns a Player.
     */
    private static String describe(Entity entity) {
        String text = String.format("%s at (%.1f, %.1f, %.1f)", entity.getClass().getSimpleName(),
                entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
        if (entity instanceof LivingEntity living) {
            text += String.format(", health %.0f/%.0f", living.m_21223_(), living.m_21233_());
        }
        if (entity instanceof MercenaryEntity mercenary) {
            text += ", hired: " + mercenary.isHired() + (mercenary.m_269323_() instanceof Player owner ? ", owner: " + owner.getScoreboardName() : "");
        }
        return text;
    }
}
