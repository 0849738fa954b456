/*
 * Tests how mercenaries behave in a running TestWorld, with the owner player standing at (0.5, 1,
 * 0.5). It covers owner orders, saving and loading, damage and regeneration, following, guarding,
 * choosing and hitting targets, archery aim, climbing, swimming and spawn eggs. Most tests place
 * mercenaries with TestWorld.mercenary, which sets the owner and the hired flag. They then advance
 * time with tick or tickUntil and check positions, health and targets.
 */
package com.valvinor.mercenaries;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valvinor.mercenaries.entity.KnightEntity;
import com.valvinor.mercenaries.entity.MercenaryEntity;
import com.valvinor.mercenaries.entity.MercenaryProfession;
import com.valvinor.mercenaries.registration.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;
import org.junit.jupiter.api.Test;

class MercenaryWorldTest {
    private final TestWorld world = new TestWorld();
    private final Player owner = world.player("Ana", 0.5D, 0.5D);

    @Test
    void ownerOrdersSittingFollowingAndDismissal() {
        MercenaryEntity mercenary = world.mercenary(MercenaryProfession.KNIGHT, owner, 3.5D, 0.5D);
        Player stranger = world.player("Bo", 2.5D, 2.5D);
        // The first owner click makes the mercenary sit and records its block, (3, 1, 0) from x
        // 3.5, as the guard position. A stranger's click changes nothing. A second owner click
        // makes it follow and clears the guard position. A sneaking owner's click removes it.
        owner.interactOn(mercenary, InteractionHand.MAIN_HAND);
        assertTrue(mercenary.m_21827_());
        assertEquals(new BlockPos(3, 1, 0), mercenary.getGuardPos());
        assertEquals("Your mercenary guards this spot.", owner.messages.get(0).getString());
        stranger.interactOn(mercenary, InteractionHand.MAIN_HAND);
        assertTrue(mercenary.m_21827_());
        owner.interactOn(mercenary, InteractionHand.MAIN_HAND);
        assertFalse(mercenary.m_21827_());
        assertNull(mercenary.getGuardPos());
        assertEquals("Your mercenary follows you.", owner.messages.get(1).getString());
        owner.setShiftKeyDown(true);
        owner.interactOn(mercenary, InteractionHand.MAIN_HAND);
        assertTrue(mercenary.isRemoved());
    }

    @Test
    void savedMercenaryKeepsGuardPositionOwnerAndCopperLevel() {
        MercenaryEntity mercenary = world.mercenary(MercenaryProfession.KNIGHT, owner, 3.5D, 0.5D);
        owner.interactOn(mercenary, InteractionHand.MAIN_HAND);
        mercenary.setCopperLevel(3);
        // The saved tag carries the guard position, the owner, the hired flag and the copper
        // level. After loading, the value is 35 + 3 = 38.
        CompoundTag tag = mercenary.save();
        MercenaryEntity loaded = MercenaryProfession.KNIGHT.create(world.level);
        loaded.load(tag);
        assertEquals(new BlockPos(3, 1, 0), loaded.getGuardPos());
        assertTrue(loaded.isHired());
        assertEquals(owner.m_20148_(), loaded.m_21805_());
        assertEquals(3, loaded.getCopperLevel());
        assertEquals(38.0F, loaded.m_21233_());

        // A GuardPos array with two numbers instead of three is ignored, so the position from the
        // earlier load stays.
        tag.m_128385_("GuardPos", new int[]{7, 7});
        loaded.load(tag);
        assertEquals(new BlockPos(3, 1, 0), loaded.getGuardPos());
        // Loading an unhired knight's tag clears both the guard position and the hired flag, so
        // load overwrites them rather than keeping the old values.
        loaded.load(MercenaryProfession.KNIGHT.create(world.level).save());
        assertNull(loaded.getGuardPos());
        assertFalse(loaded.isHired());
    }

    @Test
    void friendlyHitsAreIgnoredAndOtherDamageDelaysRegeneration() {
        MercenaryEntity mercenary = world.mercenary(MercenaryProfession.KNIGHT, owner, 3.5D, 0.5D);
        MercenaryEntity comrade = world.mercenary(MercenaryProfession.PEASANT, null, 5.5D, 0.5D);
        owner.interactOn(mercenary, InteractionHand.MAIN_HAND);
        world.tick(100);
        // A hit from the owner and a hit from another mercenary (even an unhired one) both return
        // false. Damage with a null source lands: 35 - 5 = 30.
        assertFalse(owner.attack(mercenary));
        assertFalse(mercenary.m_6469_(new DamageSource(comrade), 5.0F));
        assertTrue(mercenary.m_6469_(new DamageSource(null), 5.0F));
        assertEquals(30.0F, mercenary.m_21223_());
        // After the hit there is no gain for 219 ticks; at tick 220 it reaches 31, and it gains 1
        // every 40 ticks after that, reaching 32 at tick 260.
        world.tick(219);
        assertEquals(30.0F, mercenary.m_21223_());
        world.tick(1);
        assertEquals(31.0F, mercenary.m_21223_());
        world.tick(39);
        assertEquals(31.0F, mercenary.m_21223_());
        world.tick(1);
        assertEquals(32.0F, mercenary.m_21223_());
    }

    @Test
    void hiredStandingMercenaryWalksToItsOwnerOrTeleportsWhenFar() {
        MercenaryEntity walker = world.mercenary(MercenaryProfession.KNIGHT, owner, 10.5D, 0.5D);
        MercenaryEntity sitter = world.mercenary(MercenaryProfession.KNIGHT, owner, 0.5D, 10.5D);
        owner.interactOn(sitter, InteractionHand.MAIN_HAND);
        world.tick(100);
        // The follower stops between 2 and 3 blocks from its owner, while the sitting mercenary
        // keeps its z of 10.5.
        double distance = Math.sqrt(walker.m_20280_(owner));
        assertTrue(distance > 2.0D && distance <= 3.0D, "stopped at " + distance);
        assertEquals(10.5D, sitter.m_20189_(), 1.0E-9D);

        Player far = world.player("Bo", -12.5D, 0.5D);
        MercenaryEntity jumper = world.mercenary(MercenaryProfession.KNIGHT, far, 12.5D, 0.5D);
        // The mercenary starts 25 blocks from its owner. Within 60 ticks it gets closer than 10
        // blocks, since 100 is a squared distance. It lands no more than 5 blocks off on each axis
        // and at least 4 blocks off on one.
        assertTrue(world.tickUntil(() -> jumper.m_20280_(far) < 100.0D, 60));
        double dx = Math.abs(jumper.m_20185_() - far.m_20185_());
        double dz = Math.abs(jumper.m_20189_() - far.m_20189_());
        assertTrue(dx <= 5.0D && dz <= 5.0D && (dx >= 4.0D || dz >= 4.0D), "landed at " + dx + ", " + dz);

        Player boater = world.player("Cy", 0.5D, -8.5D);
        // Boats fill the 11 by 11 area around the owner, and the mercenary 23 blocks away keeps
        // its z of 14.5 through 30 ticks.
        for (int x = -5; x <= 5; x++) {
            for (int z = -5; z <= 5; z++) {
                world.level.m_7967_(new Boat(world.level, x + 0.5D, 1.0D, z - 8.5D));
            }
        }
        MercenaryEntity blocked = world.mercenary(MercenaryProfession.KNIGHT, boater, 0.5D, 14.5D);
        world.tick(30);
        assertEquals(14.5D, blocked.m_20189_(), 1.0E-9D);
    }

    @Test
    void sittingMercenaryWalksBackToItsGuardPosition() {
        MercenaryEntity mercenary = world.mercenary(MercenaryProfession.GUARDIAN, owner, 5.5D, 0.5D);
        owner.interactOn(mercenary, InteractionHand.MAIN_HAND);
        // The guardian is moved 5 blocks from its guard spot. After 100 ticks its squared distance
        // to the spot is at most 4 but more than 1, so it ends up between 1 and 2 blocks away.
        mercenary.m_7678_(10.5D, 1.0D, 0.5D, 0.0F, 0.0F);
        world.tick(100);
        assertTrue(mercenary.m_20275_(5.5D, 1.5D, 0.5D) <= 4.0D);
        assertTrue(mercenary.m_20275_(5.5D, 1.5D, 0.5D) > 1.0D);
    }

    @Test
    void hiredMercenaryPicksItsTargetsAndHitsThem() {
        MercenaryEntity knight = world.mercenary(MercenaryProfession.KNIGHT, owner, 3.5D, 0.5D);
        MercenaryEntity unhired = world.mercenary(MercenaryProfession.KNIGHT, null, 3.5D, 4.5D);
        Monster neutral = world.neutral(6.5D, 0.5D);
        // A NeutralMob is not chosen as a target within 200 ticks. A plain Monster is taken within
        // 400 ticks, hit down to 12 and then killed. The unhired knight does not target it.
        world.tick(200);
        assertNull(knight.m_5448_());
        Monster monster = world.monster(6.5D, 2.5D);
        assertTrue(world.tickUntil(() -> knight.m_5448_() == monster, 400));
        assertNull(unhired.m_5448_());
        assertTrue(world.tickUntil(() -> monster.m_21223_() == 12.0F, 100));
        assertTrue(world.tickUntil(() -> !monster.m_6084_(), 100));

        MercenaryEntity peasant = world.mercenary(MercenaryProfession.PEASANT, owner, 0.5D, -3.5D);
        // Once the owner attacks the neutral mob, the peasant targets it on the next tick.
        owner.attack(neutral);
        world.tick(1);
        assertSame(neutral, peasant.m_5448_());
        // The owner's fight holds the target: a hit on the mercenary itself does not take it over.
        Monster other = world.monster(-2.5D, -2.5D);
        peasant.m_6469_(new DamageSource(other), 1.0F);
        world.tick(1);
        assertSame(neutral, peasant.m_5448_());

        MercenaryEntity guard = world.mercenary(MercenaryProfession.GUARDIAN, owner, 0.5D, 3.5D);
        Monster attacker = world.neutral(-3.5D, 0.5D);
        // A mob that hurts the owner becomes the guardian's target, and a later hit on the
        // guardian from another mob does not replace it.
        owner.m_6469_(new DamageSource(attacker), 1.0F);
        world.tick(1);
        assertSame(attacker, guard.m_5448_());
        guard.m_6469_(new DamageSource(other), 1.0F);
        world.tick(1);
        assertSame(attacker, guard.m_5448_());
    }

    @ParameterizedTest
    @EnumSource(value = MercenaryProfession.class, names = {"ARCHER", "ELITE_ARCHER"})
    void archersShootArrowsAimedAboveTheirTarget(MercenaryProfession profession) {
        MercenaryEntity archer = world.mercenary(profession, null, 0.5D, 5.5D);
        Monster monster = world.monster(10.5D, 5.5D);
        // The archer is unhired, so the test sets its target directly.
        archer.m_6710_(monster);
        assertTrue(world.tickUntil(() -> !world.level.m_45976_(Arrow.class, new AABB(-16, 0, -16, 16, 8, 16)).isEmpty(), 40));
        Arrow arrow = world.level.m_45976_(Arrow.class, new AABB(-16, 0, -16, 16, 8, 16)).get(0);
        assertEquals(profession == MercenaryProfession.ARCHER ? 6.0D : 7.0D, arrow.getBaseDamage());
        Vec3 v = arrow.m_20184_();
        // The expected slope runs from the arrow to the target's height at one third, plus 0.2 for
        // each of the 10 blocks of horizontal distance, all divided by 10. Both stand at z 5.5, so
        // the flight runs along x only.
        double rise = (monster.m_20227_(1.0D / 3.0D) - arrow.m_20186_() + 10.0D * 0.2D) / 10.0D;
        assertEquals(rise, v.f_82480_ / v.f_82479_, 1.0E-6D);
        assertTrue(world.tickUntil(() -> monster.m_21223_() < 20.0F, 20));
    }

    @Test
    void mercenaryClimbsALadderTowardItsOwnerAbove() {
        // Builds a solid block 4 high from x 3 to 6 and z -2 to 2, with a column of f_50155_ at x
        // 2, z 0. The owner stands on top at y 5. Within 400 ticks the mercenary must reach y 5
        // and get past x 3.
        for (int y = 1; y <= 4; y++) {
            for (int z = -2; z <= 2; z++) {
                for (int x = 3; x <= 6; x++) {
                    world.level.setBlock(new BlockPos(x, y, z), Blocks.f_50069_.m_49966_());
                }
            }
            world.level.setBlock(new BlockPos(2, y, 0), Blocks.f_50155_.m_49966_());
        }
        owner.m_7678_(5.5D, 5.0D, 0.5D, 0.0F, 0.0F);
        MercenaryEntity mercenary = world.mercenary(MercenaryProfession.SWORDSMAN, owner, -3.5D, 0.5D);
        assertTrue(world.tickUntil(() -> mercenary.m_20186_() >= 5.0D && mercenary.m_20185_() > 3.0D, 400),
                "stuck at " + mercenary.m_20185_() + ", " + mercenary.m_20186_() + ", " + mercenary.m_20189_());
    }

    @Test
    void mercenarySwimsToATargetInWaterAndTeleportsToOneOnLand() {
        // Lays a strip of f_49990_ at y 1 from z -2 to 2, bordered at z 3 by a row of f_50069_.
        // The swimmer must move at least 1 block toward its owner within 60 ticks.
        for (int x = -8; x <= 8; x++) {
            for (int z = -2; z <= 2; z++) {
                world.level.setBlock(new BlockPos(x, 1, z), Blocks.f_49990_.m_49966_());
            }
            world.level.setBlock(new BlockPos(x, 1, 3), Blocks.f_50069_.m_49966_());
        }
        owner.m_7678_(7.5D, 1.0D, 0.5D, 0.0F, 0.0F);
        MercenaryEntity swimmer = world.mercenary(MercenaryProfession.KNIGHT, owner, -6.5D, 0.5D);
        world.tick(60);
        assertTrue(swimmer.m_20185_() > -5.5D);

        MercenaryEntity stranded = world.mercenary(MercenaryProfession.KNIGHT, null, -6.5D, -1.5D);
        Monster monster = world.monster(-6.5D, 10.5D);
        stranded.m_6710_(monster);
        // The mercenary is still in the water at tick 99. It leaves on a tick count that is a
        // multiple of 100 and lands within the squared distance 60 of its target, on the far side
        // of the bordering row.
        world.tick(99 - stranded.f_19797_);
        assertTrue(stranded.m_20069_());
        assertTrue(world.tickUntil(() -> !stranded.m_20069_(), 401));
        assertEquals(0, stranded.f_19797_ % 100);
        assertTrue(stranded.m_20280_(monster) < 60.0D);
    }

    @Test
    void spawnEggSpawnsItsProfessionUnhired() {
        owner.m_150109_().m_6836_(0, new ItemStack(ModItems.KNIGHT_SPAWN_EGG.get()));
        // Using the egg on the block at (4, 0, 4) spawns a knight in the cell above it, unhired
        // and with no owner.
        owner.useItemOn(new BlockPos(4, 0, 4), InteractionHand.MAIN_HAND);
        KnightEntity knight = assertInstanceOf(KnightEntity.class,
                world.level.m_45976_(MercenaryEntity.class, new AABB(new BlockPos(4, 1, 4))).get(0));
        assertFalse(knight.isHired());
        assertNull(knight.m_21805_());
    }
}
