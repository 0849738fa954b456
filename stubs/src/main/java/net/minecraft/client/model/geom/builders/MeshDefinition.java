// Stand-in of the game (see README), not its code.
package net.minecraft.client.model.geom.builders;

import java.util.List;

public record MeshDefinition(List<String> parts) { }
