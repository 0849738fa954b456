/*
 * Registers client-only rendering on the mod event bus: a humanoid layer definition for
 * mercenaries, a MercenaryRenderer for each mercenary entity type tagged with its matching
 * profession, and RecruitingScreen as the screen for the recruiting menu type. The layer
 * definition must be registered before MercenaryRenderer bakes MERCENARY_LAYER, which the renderer
 * constructor does when renderers are created.
 */
package com.valvinor.mercenaries.client;

import com.valvinor.mercenaries.MercenariesMod;
import com.valvinor.mercenaries.entity.MercenaryProfession;
import com.valvinor.mercenaries.registration.ModEntities;
import com.valvinor.mercenaries.registration.ModMenuTypes;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Dist.CLIENT keeps this class off dedicated servers, where the client classes it references are
 * absent.
 */
@Mod.EventBusSubscriber(modid = MercenariesMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModClientEvents {
    public static final ModelLayerLocation MERCENARY_LAYER = new ModelLayerLocation(
            new ResourceLocation(MercenariesMod.MODID, "mercenary"), "main");

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork runs these registrations on the main thread rather than on the parallel
        // mod-setup thread.
        event.enqueueWork(() -> {
            EntityRenderers.m_174036_(ModEntities.PEASANT.get(), ctx -> new MercenaryRenderer(ctx, MercenaryProfession.PEASANT));
            EntityRenderers.m_174036_(ModEntities.SWORDSMAN.get(), ctx -> new MercenaryRenderer(ctx, MercenaryProfession.SWORDSMAN));
            EntityRenderers.m_174036_(ModEntities.ARCHER.get(), ctx -> new MercenaryRenderer(ctx, MercenaryProfession.ARCHER));
            EntityRenderers.m_174036_(ModEntities.GUARDIAN.get(), ctx -> new MercenaryRenderer(ctx, MercenaryProfession.GUARDIAN));
            EntityRenderers.m_174036_(ModEntities.ELITE_ARCHER.get(), ctx -> new MercenaryRenderer(ctx, MercenaryProfession.ELITE_ARCHER));
            EntityRenderers.m_174036_(ModEntities.KNIGHT.get(), ctx -> new MercenaryRenderer(ctx, MercenaryProfession.KNIGHT));
            EntityRenderers.m_174036_(ModEntities.ELITE_KNIGHT.get(), ctx -> new MercenaryRenderer(ctx, MercenaryProfession.ELITE_KNIGHT));

            // Ties the menu type to its screen, so a recruiting menu opened by the server appears
            // as RecruitingScreen on the client.
            MenuScreens.m_96206_(ModMenuTypes.RECRUITING_MENU.get(), RecruitingScreen::new);
        });
    }

    @SubscribeEvent
    public static void onRegisterLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // A humanoid mesh with CubeDeformation.f_171458_ and a 0.0F offset on a 64 by 64 texture
        // grid, which has to match the layout of mercenary_base.png.
        event.registerLayerDefinition(MERCENARY_LAYER,
                () -> LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F), 64, 64));
    }
}
