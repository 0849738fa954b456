// Stand-in of the game for copper_mercenaries (see README): not Minecraft or Forge code.
package net.minecraft.client.model.geom.builders;

import java.util.List;

public record MeshDefinition(List<String> parts) {
}
