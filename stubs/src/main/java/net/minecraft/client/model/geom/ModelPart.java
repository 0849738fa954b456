// Stand-in of the game (see README), not its code.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.NoSuchElementException;

public record ModelPart(List<String> children) {
    public ModelPart getChild(String name) {
        if (!children.contains(name)) { throw new NoSuchElementException("Can't find part " + name); }
        return new ModelPart(List.of());
    }
}
