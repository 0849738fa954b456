package com.valvinor.mercenaries;

import com.valvinor.mercenaries.entity.MercenaryEntity;
import com.valvinor.mercenaries.entity.MercenaryProfession;

import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** The host's part for the tests: the mod loaded once, as Forge loads it, and a small flat world. */
final class TestWorld {
    static {
        try {
            ModLoader.load(MercenariesMod.class, Dist.CLIENT);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    final MinecraftServer server = new MinecraftServer();
    final ServerLevel level = server.overworld();

    /** Stone at y = 0 from -16 to 16 on x and z; everything stands at y = 1. */
    TestWorld() {
        for (int x = -16; x <= 16; x++) {
            for (int z = -16; z <= 16; z++) {
                level.setBlock(new BlockPos(x, 0, z), Blocks.f_50069_.m_49966_());
            }
        }
    }

    Player player(String name, double x, double z) {
        Player player = new Player(level, name);
        player.m_7678_(x, 1.0D, z, 0.0F, 0.0F);
        level.m_7967_(player);
        return player;
    }

    /** A mercenary set up as RecruitingMenu hires one; an unhired one without an owner. */
    MercenaryEntity mercenary(MercenaryProfession profession, Player owner, double x, double z) {
        MercenaryEntity mercenary = profession.create(level);
        mercenary.m_7678_(x, 1.0D, z, 0.0F, 0.0F);
        if (owner != null) {
            mercenary.m_21816_(owner.m_20148_());
            mercenary.m_7105_(true);
        }
        level.m_7967_(mercenary);
        return mercenary;
    }

    Monster monster(double x, double z) {
        return add(new Monster(EntityType.ZOMBIE, level) { }, x, z);
    }

    Monster neutral(double x, double z) {
        return add(new Neutral(level), x, z);
    }

    private Monster add(Monster monster, double x, double z) {
        monster.m_7678_(x, 1.0D, z, 0.0F, 0.0F);
        level.m_7967_(monster);
        return monster;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
    }

    /** Ticks until the condition holds, at most max ticks; tells whether it came to hold. */
    boolean tickUntil(BooleanSupplier condition, int max) {
        for (int i = 0; i < max && !condition.getAsBoolean(); i++) {
            server.tick();
        }
        return condition.getAsBoolean();
    }

    static final class Neutral extends Monster implements NeutralMob {
        Neutral(Level level) {
            super(EntityType.ZOMBIE, level);
        }
    }
}
