// Stand-in of the game (see README), not its code.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

/** Turns the mob toward the wanted position (90 degrees a tick at most) and sets its speed and forward input, once per order. */
public class MoveControl {
    private final Mob mob;
    private double wantedX;
    private double wantedZ;
    private double speedModifier;
    private boolean moving;

    public MoveControl(Mob mob) { this.mob = mob; }

    public void m_6849_(double x, double y, double z, double speedModifier) {
        wantedX = x;
        wantedZ = z;
        this.speedModifier = speedModifier;
        moving = true;
    }

    public void tick() {
        double dx = wantedX - mob.m_20185_();
        double dz = wantedZ - mob.m_20189_();
        if (!moving || dx * dx + dz * dz < 2.5E-7D) {
            mob.setZza(0.0F);
            return;
        }
        moving = false;
        float turn = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F - mob.m_146908_();
        turn = ((turn % 360.0F) + 540.0F) % 360.0F - 180.0F;
        mob.setYRot(mob.m_146908_() + Math.max(-90.0F, Math.min(90.0F, turn)));
        mob.m_7910_((float) (speedModifier * mob.m_21133_(Attributes.f_22279_)));
    }
}
