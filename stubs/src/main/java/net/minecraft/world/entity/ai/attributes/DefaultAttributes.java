// Stand-in of the game (see README), not its code.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/** The attribute set of each living entity type. */
public final class DefaultAttributes {
    /**
     * Holds only two types at first; the game's fixed table covers every living type.
     */
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
            EntityType.PLAYER, LivingEntity.createLivingAttributes().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1D).m_22265_(),
            EntityType.ZOMBIE, Mob.m_21552_().m_22268_(Attributes.f_22281_, 3.0D).m_22268_(Attributes.f_22279_, 0.23D).m_22265_()));

    private DefaultAttributes() { }

    public static AttributeSupplier getSupplier(EntityType<?> type) {
        return Objects.requireNonNull(SUPPLIERS.get(type), "No attributes for entity type");
    }

    public static void put(EntityType<?> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}
