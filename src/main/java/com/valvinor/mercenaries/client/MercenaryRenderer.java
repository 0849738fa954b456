/*
 * Draws every mercenary type with one humanoid model baked from the mod's own layer, adds
 * held-item and armour layers on top, and uses a single texture for all of them.
 */
package com.valvinor.mercenaries.client;

import com.valvinor.mercenaries.MercenariesMod;
import com.valvinor.mercenaries.entity.MercenaryEntity;
import com.valvinor.mercenaries.entity.MercenaryProfession;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class MercenaryRenderer extends MobRenderer<MercenaryEntity, HumanoidModel<MercenaryEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation(MercenariesMod.MODID, "textures/entity/mercenary_base.png");

    public MercenaryRenderer(EntityRendererProvider.Context context, MercenaryProfession profession) {
        // The model comes from MERCENARY_LAYER, whose definition ModClientEvents registers, and
        // 0.5F is the shadow radius.
        super(context, new HumanoidModel<>(context.m_174023_(ModClientEvents.MERCENARY_LAYER)), 0.5F);
        m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
        // The armour layer gets two more humanoid models of its own, baked from vanilla model
        // layers, separate from the body model.
        m_115326_(new HumanoidArmorLayer<>(this,
                new HumanoidModel<>(context.m_174023_(ModelLayers.f_171164_)),
                new HumanoidModel<>(context.m_174023_(ModelLayers.f_171165_)),
                context.m_266367_()));
    }

    @Override
    public ResourceLocation m_5478_(MercenaryEntity entity) {
        return TEXTURE;
    }
}
