// Stand-in of the game for copper_mercenaries (see README): not Minecraft or Forge code.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public interface RenderLayerParent<T extends Entity, M> {
}
