// Stand-in of the game (see README), not its code.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    @Nullable
    private final Entity entity;

    /** Damage caused by the given entity (the shooter, for an arrow), or by none. */
    public DamageSource(@Nullable Entity entity) { this.entity = entity; }

    @Nullable
    public Entity m_7639_() { return entity; }
}
