// Stand-in of the game (see README), not its code.
package net.minecraft.world.entity;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

/**
 * Keeps tame, sitting and owner state; the owner is saved as a string here, where the game stores
 * a UUID tag.
 */
public abstract class TamableAnimal extends Animal implements OwnableEntity {
    private boolean tame;
    private boolean orderedToSit;
    @Nullable
    private UUID owner;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    public boolean m_21824_() { return tame; }

    public void m_7105_(boolean tame) { this.tame = tame; }

    public boolean m_21827_() { return orderedToSit; }

    public void m_21839_(boolean orderedToSit) { this.orderedToSit = orderedToSit; }

    @Nullable
    @Override
    public UUID m_21805_() { return owner; }

    public void m_21816_(@Nullable UUID owner) { this.owner = owner; }

    public boolean m_21830_(LivingEntity entity) { return entity == m_269323_(); }

    public boolean m_7757_(LivingEntity target, LivingEntity owner) { return true; }

    /** The owner's UUID is kept; an owner makes the animal tame again on load. */
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (owner != null) { tag.put("Owner", owner.toString()); }
        tag.m_128405_("Sitting", orderedToSit ? 1 : 0);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        owner = tag.m_128441_("Owner") ? UUID.fromString(tag.getString("Owner")) : null;
        tame = owner != null;
        orderedToSit = tag.m_128451_("Sitting") != 0;
    }
}
