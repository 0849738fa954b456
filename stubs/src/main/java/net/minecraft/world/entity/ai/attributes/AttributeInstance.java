// Stand-in of the game (see README), not its code.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** A base value plus the additions of its modifiers, kept by UUID. */
public class AttributeInstance {
    private final double base;
    private final Map<UUID, AttributeModifier> modifiers = new HashMap<>();
    private final Runnable onChange;

    AttributeInstance(double base, Runnable onChange) {
        this.base = base;
        this.onChange = onChange;
    }

    public void m_22120_(UUID id) {
        modifiers.remove(id);
        onChange.run();
    }

    public void m_22125_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        onChange.run();
    }

    public double m_22135_() { return base + modifiers.values().stream().mapToDouble(AttributeModifier::amount).sum(); }
}
