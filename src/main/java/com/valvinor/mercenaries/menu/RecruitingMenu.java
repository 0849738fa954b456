/*
 * A menu's button click first checks the button id, then on the server checks whether the player
 * has enough copper ingots, takes them from the inventory, and spawns the chosen mercenary next to
 * the block. The id is checked before the side, so an out-of-range id returns false on both client
 * and server, while the client returns true without spending or spawning. The server decides what
 * is spent and what spawns. The stored level, block position and opening player feed the validity
 * check, the spawn placement and the payment.
 */
package com.valvinor.mercenaries.menu;

import com.valvinor.mercenaries.entity.MercenaryEntity;
import com.valvinor.mercenaries.entity.MercenaryProfession;
import com.valvinor.mercenaries.registration.ModBlocks;
import com.valvinor.mercenaries.registration.ModMenuTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * Hire-only container menu for the Recruiting Block. Each button id picks a
 * mercenary profession and spawns the matching entity for copper ingots. The
 * menu has no slots, so quick-moving always yields nothing.
 */
public class RecruitingMenu extends AbstractContainerMenu {

    private final Level level;
    private final BlockPos pos;
    private final Player player;

    /**
     * Passes BlockPos.f_121853_ as the position, so a menu built this way has no real block
     * location; m_6875_ does not look at the position on the client.
     */
    public RecruitingMenu(int id, Inventory inventory) {
        this(id, inventory, BlockPos.f_121853_);
    }

    public RecruitingMenu(int id, Inventory inventory, BlockPos pos) {
        super(ModMenuTypes.RECRUITING_MENU.get(), id);
        this.level = inventory.f_35978_.m_9236_();
        this.pos = pos;
        this.player = inventory.f_35978_;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(Player player) {
        // On the client this always returns true; only the server checks that the block at pos is
        // still a Recruiting Block.
        if (player.m_9236_().f_46443_) {
            return true;
        }
        return level.m_8055_(pos).m_60713_(ModBlocks.RECRUITING_BLOCK.get());
    }

    @Override
    public boolean m_6366_(Player player, int id) {
        MercenaryProfession[] professions = MercenaryProfession.values();
        if (id < 0 || id >= professions.length) {
            return false;
        }
        if (level.f_46443_) {
            return true;
        }

        MercenaryProfession profession = professions[id];
        int cost = profession.getPrice();
        // The check is all-or-nothing: consumeCopperIngots takes nothing unless the full price is
        // available, and the player is told the cost in the message.
        if (!consumeCopperIngots(player, cost)) {
            player.m_5661_(Component.m_237110_("message.copper_mercenaries.not_enough_copper", cost), false);
            return true;
        }

        // Runs once copper has been removed, before the mercenary is spawned and the confirmation
        // is sent.
        player.m_150109_().m_6596_();
        spawnMercenary(profession);
        // The profession's serialized name builds the entity translation key, so that name must
        // match the entity's registry path in the copper_mercenaries namespace.
        player.m_5661_(Component.m_237110_("message.copper_mercenaries.hired",
                Component.m_237115_("entity.copper_mercenaries." + profession.getSerializedName()), cost), false);
        return true;
    }

    private void spawnMercenary(MercenaryProfession profession) {
        MercenaryEntity mercenary = profession.create(level);
        // If profession.create gives null, the method returns here and nothing is spawned, no
        // sound plays and no particles appear.
        if (mercenary == null) {
            return;
        }
        BlockPos spawnPos = findSpawnPos();
        // The mercenary stands at the centre of the spawn block in x and z, on its floor in y,
        // with its yaw taken from the player's m_146908_().
        mercenary.m_7678_(spawnPos.m_123341_() + 0.5D, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5D,
                player.m_146908_(), 0.0F);
        // Uses the player's m_20148_() value, then sets m_7105_(true) and m_21839_(false) before
        // m_7967_ adds the entity to the level.
        mercenary.m_21816_(player.m_20148_());
        mercenary.m_7105_(true);
        mercenary.m_21839_(false);
        level.m_7967_(mercenary);

        // The sound plays at the recruiting block itself; a null first argument in Minecraft's
        // playSound means it is not skipped for any player.
        level.m_5594_(null, pos, SoundEvents.f_12275_, SoundSource.PLAYERS, 1.0F, 1.0F);
        if (level instanceof ServerLevel serverLevel) {
            // Particles are sent only from a ServerLevel: 12 of them around a point 0.6 above the
            // spawn block's floor, spread 0.4/0.5/0.4 with speed 0.
            serverLevel.m_8767_(ParticleTypes.f_123750_,
                    spawnPos.m_123341_() + 0.5D, spawnPos.m_123342_() + 0.6D, spawnPos.m_123343_() + 0.5D,
                    12, 0.4D, 0.5D, 0.4D, 0.0D);
        }
    }

    /**
     * Tries the block above first, then each horizontal neighbour in Direction.Plane.HORIZONTAL
     * order, and returns the first one for which m_60795_ is true. For example, if the space above
     * is filled but the first horizontal neighbour passes, that neighbour is used; if no candidate
     * passes, the block above is returned anyway.
     */
    private BlockPos findSpawnPos() {
        if (level.m_8055_(pos.m_7494_()).m_60795_()) {
            return pos.m_7494_();
        }
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            BlockPos candidate = pos.m_121945_(direction);
            if (level.m_8055_(candidate).m_60795_()) {
                return candidate;
            }
        }
        return pos.m_7494_();
    }

    /**
     * Adds up the counts of every Items.f_151052_ stack across all m_6643_() inventory slots; with
     * no matching stacks the result is 0.
     */
    private static int countCopperIngots(Player player) {
        int total = 0;
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (stack.m_150930_(Items.f_151052_)) {
                total += stack.m_41613_();
            }
        }
        return total;
    }

    private static boolean consumeCopperIngots(Player player, int count) {
        // Counting first ensures stacks are only shrunk when the whole price can be paid.
        if (countCopperIngots(player) < count) {
            return false;
        }
        int remaining = count;
        // Takes from the lowest slot index upward until the price is met; for example, a price of
        // 5 with stacks of 3 and 4 takes 3, then 2, leaving 2 in the second stack.
        for (int i = 0; i < player.m_150109_().m_6643_() && remaining > 0; i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (stack.m_150930_(Items.f_151052_)) {
                int take = Math.min(stack.m_41613_(), remaining);
                stack.m_41774_(take);
                remaining -= take;
            }
        }
        return true;
    }
}
