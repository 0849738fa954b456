/*
 * On every twentieth end-phase player tick, looks up the wearer's head item in a fixed table and
 * gives each player or mercenary within range, the wearer included, the matching regeneration and
 * strength effects, with the wearer recorded as their source.
 */
package com.valvinor.mercenaries;

import com.valvinor.mercenaries.entity.MercenaryEntity;
import com.valvinor.mercenaries.registration.ModItems;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;

/**
 * Leader helmets radiate an aura around their wearer: every 20 ticks,
 * players and mercenaries within 10 blocks get a short regen and/or strength
 * effect, depending on the helmet's material.
 */
public final class LeaderHelmetHandler {

    private static final int RADIUS = 10;
    private static final int INTERVAL = 20;
    /**
     * Lasts three intervals (60 ticks), so constant refreshes keep the effect going, and it runs
     * out about 60 ticks after a target leaves the aura.
     */
    private static final int DURATION = INTERVAL * 3;

    /** Effect levels granted by a helmet; 0 means no effect of that kind. */
    private record Aura(int regen, int strength) {
    }

    private static final Map<Item, Aura> AURAS = new HashMap<>();

    static {
        AURAS.put(ModItems.LEATHER_LEADER_HELMET.get(), new Aura(1, 0));
        AURAS.put(ModItems.IRON_LEADER_HELMET.get(), new Aura(2, 1));
        AURAS.put(ModItems.GOLDEN_LEADER_HELMET.get(), new Aura(1, 2));
        AURAS.put(ModItems.DIAMOND_LEADER_HELMET.get(), new Aura(2, 2));
        AURAS.put(ModItems.NETHERITE_LEADER_HELMET.get(), new Aura(3, 2));
    }

    private LeaderHelmetHandler() {
    }

    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        Player player = event.player;
        if (player.m_9236_().f_46443_ || player.f_19797_ % INTERVAL != 0) {
            return;
        }
        ItemStack head = player.m_6844_(EquipmentSlot.HEAD);
        // Items without an entry in the table, empty slots included, give null and end the tick
        // here.
        Aura aura = AURAS.get(head.m_41720_());
        if (aura == null) {
            return;
        }
        // The box reaches 10 blocks along each axis, so its corners are farther away; comparing
        // squared distance with 100 trims the result to a sphere.
        double rangeSq = RADIUS * RADIUS;
        AABB area = player.m_20191_().m_82400_(RADIUS);
        for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, area)) {
            if ((target instanceof Player || target instanceof MercenaryEntity)
                    && target.m_20280_(player) <= rangeSq) {
                applyAura(target, aura, player);
            }
        }
    }

    private static void applyAura(LivingEntity target, Aura aura, Player source) {
        if (aura.regen() > 0) {
            // The amplifier is zero-based: regen 3 becomes amplifier 2 (Regeneration III), and
            // regen 1 becomes amplifier 0.
            target.m_147207_(new MobEffectInstance(MobEffects.f_19605_, DURATION, aura.regen() - 1), source);
        }
        if (aura.strength() > 0) {
            target.m_147207_(new MobEffectInstance(MobEffects.f_19600_, DURATION, aura.strength() - 1), source);
        }
    }
}
