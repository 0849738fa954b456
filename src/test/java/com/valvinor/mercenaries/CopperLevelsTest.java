/*
 * Tests copper levels on players and mercenaries. Each test instance gets a fresh TestWorld. A
 * player's level is stored under CopperLevels.LEVEL_TAG in persistent data, and each level adds
 * one to the value that m_21233_ returns. A new setting replaces the old bonus rather than adding
 * to it. upgrade raises the player and only that player's own mercenaries, and the level lasts
 * through joining and respawning. The last test gives each leader helmet its own TestWorld and
 * checks which entities around the wearer get which effect levels after 20 ticks.
 */
package com.valvinor.mercenaries;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valvinor.mercenaries.entity.MercenaryEntity;
import com.valvinor.mercenaries.entity.MercenaryProfession;
import com.valvinor.mercenaries.registration.ModItems;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class CopperLevelsTest {
    private final TestWorld world = new TestWorld();

    @Test
    void setLevelStoresTheLevelAndSetsMaxHealthWithoutStacking() {
        Player player = world.player("Ana", 0.5D, 0.5D);
        // Setting 3 twice must still give 20 + 3 = 23, so the second call replaces the bonus
        // instead of adding another one.
        CopperLevels.setLevel(player, 3);
        CopperLevels.setLevel(player, 3);
        assertEquals(3, player.getPersistentData().m_128451_(CopperLevels.LEVEL_TAG));
        assertEquals(23.0F, player.m_21233_());
        // A negative level still leaves the tag in place, but getLevel reads 0 and the value drops
        // back to 20 with no bonus.
        CopperLevels.setLevel(player, -2);
        assertTrue(player.getPersistentData().m_128441_(CopperLevels.LEVEL_TAG));
        assertEquals(0, CopperLevels.getLevel(player));
        assertEquals(20.0F, player.m_21233_());
    }

    @Test
    void upgradeRaisesThePlayerAndOnlyTheirOwnMercenaries() {
        Player player = world.player("Ana", 0.5D, 0.5D);
        Player other = world.player("Bo", 4.5D, 4.5D);
        MercenaryEntity mine = world.mercenary(MercenaryProfession.KNIGHT, player, 2.5D, 0.5D);
        MercenaryEntity theirs = world.mercenary(MercenaryProfession.KNIGHT, other, 4.5D, 2.5D);
        // Both take 5 damage before the upgrades. The player then ends at 15 + 2 = 17, so the
        // current value rises by the same 2 as the maximum.
        player.m_6469_(new DamageSource(null), 5.0F);
        mine.m_6469_(new DamageSource(null), 5.0F);
        // upgrade returns the new level, so two calls return 1 and then 2.
        assertEquals(1, CopperLevels.upgrade(player));
        assertEquals(2, CopperLevels.upgrade(player));
        assertEquals(22.0F, player.m_21233_());
        assertEquals(17.0F, player.m_21223_());
        assertEquals(2, mine.getCopperLevel());
        // A knight starts at 35 (see LoadingTest), so level 2 gives 37, and after the 5 damage it
        // has 32. The other player's knight stays at level 0 and 35.
        assertEquals(37.0F, mine.m_21233_());
        assertEquals(32.0F, mine.m_21223_());
        assertEquals(0, theirs.getCopperLevel());
        assertEquals(35.0F, theirs.m_21233_());
    }

    @Test
    void joiningAndRespawningKeepTheLevelAndItsBonus() {
        Player joining = new Player(world.level, "Ana");
        // The tag is written before the player is added. The value stays at 20 until m_7967_ puts
        // the player in the level, which applies level 4 and gives 24.
        joining.getPersistentData().m_128405_(CopperLevels.LEVEL_TAG, 4);
        assertEquals(20.0F, joining.m_21233_());
        world.level.m_7967_(joining);
        assertEquals(24.0F, joining.m_21233_());

        Player respawned = world.server.respawn(joining);
        assertEquals(4, CopperLevels.getLevel(respawned));
        assertEquals(24.0F, respawned.m_21233_());
        // A player who never had the tag comes back from respawn still without it, at 20.
        Player fresh = world.server.respawn(world.player("Bo", 2.5D, 2.5D));
        assertFalse(fresh.getPersistentData().m_128441_(CopperLevels.LEVEL_TAG));
        assertEquals(20.0F, fresh.m_21233_());
    }

    @Test
    void mercenaryCopperLevelAddsMaxHealthWithoutStacking() {
        MercenaryEntity mercenary = world.mercenary(MercenaryProfession.PEASANT, null, 0.5D, 0.5D);
        // A peasant starts at 20. Setting 4 gives 24, and then setting 2 gives 22, not 26.
        mercenary.setCopperLevel(4);
        assertEquals(24.0F, mercenary.m_21233_());
        mercenary.setCopperLevel(2);
        assertEquals(22.0F, mercenary.m_21233_());
    }

    @Test
    void leaderHelmetsGiveTheirAuraToPlayersAndMercenariesInTheSphere() {
        List<Supplier<? extends Item>> helmets = List.of(ModItems.LEATHER_LEADER_HELMET, ModItems.IRON_LEADER_HELMET,
                ModItems.GOLDEN_LEADER_HELMET, ModItems.DIAMOND_LEADER_HELMET, ModItems.NETHERITE_LEADER_HELMET);
        // Each pair gives the expected level of f_19605_ and then of f_19600_ for the helmet at
        // the same index. Zero means the effect must be absent; for example, leather gives level 1
        // of the first effect and none of the second.
        int[][] levels = {{1, 0}, {2, 1}, {1, 2}, {2, 2}, {3, 2}};
        for (int i = 0; i < helmets.size(); i++) {
            TestWorld aura = new TestWorld();
            Player wearer = aura.player("Ana", 0.5D, 0.5D);
            wearer.m_8061_(EquipmentSlot.HEAD, new ItemStack(helmets.get(i).get()));
            // The friend 9 blocks east and the mercenary 10 blocks north must get the aura. The
            // monster 3 blocks away must not. Neither must the corner player, about 11.3 blocks
            // away on the diagonal, nor the player 11 blocks east.
            Player friend = aura.player("Bo", 9.5D, 0.5D);
            MercenaryEntity mercenary = aura.mercenary(MercenaryProfession.KNIGHT, null, 0.5D, -9.5D);
            Monster monster = aura.monster(3.5D, 0.5D);
            Player corner = aura.player("Cy", 8.5D, 8.5D);
            Player outside = aura.player("Di", 11.5D, 0.5D);
            // After 19 ticks the friend still has nothing; the 20th tick is the one that applies
            // the aura.
            aura.tick(19);
            assertNull(friend.getEffect(MobEffects.f_19605_));
            aura.tick(1);
            for (LivingEntity target : List.of(wearer, friend, mercenary)) {
                assertAura(levels[i][0], target.getEffect(MobEffects.f_19605_));
                assertAura(levels[i][1], target.getEffect(MobEffects.f_19600_));
            }
            for (LivingEntity target : List.of(monster, corner, outside)) {
                assertNull(target.getEffect(MobEffects.f_19605_));
            }
        }

        // A helmet that is not a leader helmet (Items.f_42468_) gives no aura. A leader helmet
        // worn by the client-side player gives none either, even after 20 ticks of both the server
        // and the client level.
        Player plain = world.player("Ed", 0.5D, 0.5D);
        plain.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
        Player client = new Minecraft(plain).player;
        client.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.NETHERITE_LEADER_HELMET.get()));
        client.m_9236_().m_7967_(client);
        for (int t = 0; t < 20; t++) {
            world.server.tick();
            client.m_9236_().tick();
        }
        assertNull(plain.getEffect(MobEffects.f_19605_));
        assertNull(client.getEffect(MobEffects.f_19605_));
    }

    /**
     * Level 0 means the effect must be missing. Otherwise the amplifier must be level - 1 and the
     * remaining duration 59 or 60 ticks.
     */
    private static void assertAura(int level, MobEffectInstance effect) {
        if (level == 0) {
            assertNull(effect);
        } else {
            assertEquals(level - 1, effect.getAmplifier());
            assertTrue(effect.getDuration() >= 59 && effect.getDuration() <= 60);
        }
    }
}
