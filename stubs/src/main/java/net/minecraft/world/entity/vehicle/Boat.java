// Stand-in of the game (see README), not its code.
package net.minecraft.world.entity.vehicle;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Boat extends Entity {
    public Boat(Level level, double x, double y, double z) {
        super(EntityType.BOAT, level);
        setPos(x, y, z);
    }

    /**
     * Stores nothing here; the game saves the boat's wood type.
     */
    @Override
    protected void m_7378_(CompoundTag tag) { }

    @Override
    protected void m_7380_(CompoundTag tag) { }
}
