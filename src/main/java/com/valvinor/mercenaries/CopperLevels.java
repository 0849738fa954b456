package com.valvinor.mercenaries;

import com.valvinor.mercenaries.entity.MercenaryEntity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

/**
 * All logic around the copper level:
 * - storage in {@link Player#getPersistentData()} under {@link #LEVEL_TAG};
 * - player-side bonus (+1 max health per level);
 * - mercenary-side bonus (+1 max health per level);
 * - the cost of an upgrade.
 */
public final class CopperLevels {

    /** Persistent NBT key holding the player's level. */
    public static final String LEVEL_TAG = MercenariesMod.MODID + ":level";
    /** Cost required per level-up. */
    public static final int UPGRADE_COST = 20;

    /**
     * Fixed UUIDs tie each call's modifier to the one added before it. Changing them would leave
     * the old modifier on entities and stack the bonus.
     */
    private static final UUID PLAYER_BONUS_UUID = UUID.fromString("d8fc8c4a-0f9a-4b3e-9c5f-2a1e7b6d3c41");
    private static final UUID MERCENARY_BONUS_UUID = UUID.fromString("e9fd9d5b-1a0b-4c4f-ad60-3b2f8c7e4d52");
    private static final String PLAYER_BONUS_NAME = MercenariesMod.MODID + ".level_bonus";
    private static final String MERCENARY_BONUS_NAME = MercenariesMod.MODID + ".mercenary_level_bonus";

    private CopperLevels() {
    }

    /**
     * Reads the level straight from persistent data, so the player's stored tag is the only source
     * of the level.
     */
    public static int getLevel(Player player) {
        return player.getPersistentData().m_128451_(LEVEL_TAG);
    }

    public static void setLevel(Player player, int level) {
        // Negative levels are stored as 0. The bonus is reapplied at once so max health always
        // follows the stored level.
        player.getPersistentData().m_128405_(LEVEL_TAG, Math.max(0, level));
        applyPlayerBonus(player);
    }

    /** Keeps the level when the player entity is cloned. */
    public static void copyLevel(Player from, Player to) {
        CompoundTag fromTag = from.getPersistentData();
        // The level is copied only when the old player has the key. Otherwise the new player's tag
        // is left as it is. The health bonus is not reapplied here; the join handler in
        // MercenariesMod does that.
        if (fromTag.m_128441_(LEVEL_TAG)) {
            to.getPersistentData().m_128405_(LEVEL_TAG, fromTag.m_128451_(LEVEL_TAG));
        }
    }

    /** Syncs the player's max health with their level. Call on join as well. */
    public static void applyPlayerBonus(Player player) {
        if (player.m_9236_().f_46443_) {
            return;
        }
        AttributeInstance maxHealth = player.m_21051_(Attributes.f_22276_);
        if (maxHealth == null) {
            return;
        }
        // Removing the old modifier before adding the new one keeps the bonus equal to the level,
        // not the sum of every call. At level 0 nothing is added back, so the bonus is cleared.
        maxHealth.m_22120_(PLAYER_BONUS_UUID);
        int level = getLevel(player);
        if (level > 0) {
            maxHealth.m_22125_(new AttributeModifier(
                    PLAYER_BONUS_UUID, PLAYER_BONUS_NAME, level, AttributeModifier.Operation.ADDITION));
        }
    }

    /** Syncs a mercenary's max health with its copper level. */
    public static void applyMercenaryBonus(MercenaryEntity mercenary) {
        if (mercenary.m_9236_().f_46443_) {
            return;
        }
        AttributeInstance maxHealth = mercenary.m_21051_(Attributes.f_22276_);
        if (maxHealth == null) {
            return;
        }
        // Same remove-then-add rule as for players, keyed on a separate UUID, so the two bonuses
        // never clash.
        maxHealth.m_22120_(MERCENARY_BONUS_UUID);
        int level = mercenary.getCopperLevel();
        if (level > 0) {
            maxHealth.m_22125_(new AttributeModifier(
                    MERCENARY_BONUS_UUID, MERCENARY_BONUS_NAME, level, AttributeModifier.Operation.ADDITION));
        }
    }

    /**
     * Levels the player up: +1 persistent level (+1 max health effect), heals 1 HP,
     * and +1 level and 1 HP of healing for every mercenary of theirs currently loaded.
     *
     * @return the new level
     */
    public static int upgrade(Player player) {
        int newLevel = getLevel(player) + 1;
        // The level is stored and max health raised before the 1 HP heal.
        setLevel(player, newLevel);
        player.m_5634_(1.0F);

        MinecraftServer server = player.m_20194_();
        // Without a server, only the player is upgraded. Mercenaries in unloaded chunks are not
        // counted and keep their old level.
        if (server != null) {
            for (ServerLevel serverLevel : server.m_129785_()) {
                for (Entity entity : serverLevel.m_142646_().m_142273_()) {
                    if (entity instanceof MercenaryEntity mercenary && mercenary.m_21830_(player)) {
                        mercenary.setCopperLevel(mercenary.getCopperLevel() + 1);
                        mercenary.m_5634_(1.0F);
                    }
                }
            }
        }
        return newLevel;
    }
}
