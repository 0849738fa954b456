// Stand-in of the game (see README), not its code.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> base;

    private AttributeSupplier(Map<Attribute, Double> base) { this.base = base; }

    /** An entity's own instances; onChange runs whenever a modifier comes or goes. */
    public Map<Attribute, AttributeInstance> createInstances(Runnable onChange) {
        Map<Attribute, AttributeInstance> instances = new HashMap<>();
        base.forEach((attribute, value) -> instances.put(attribute, new AttributeInstance(value, onChange)));
        return instances;
    }

    public static class Builder {
        private final Map<Attribute, Double> base = new HashMap<>();

        public Builder m_22268_(Attribute attribute, double value) {
            base.put(attribute, value);
            return this;
        }

        public AttributeSupplier m_22265_() { return new AttributeSupplier(Map.copyOf(base)); }
    }
}
