// Stand-in of the game for copper_mercenaries (see README): not Minecraft or Forge code.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {
}
