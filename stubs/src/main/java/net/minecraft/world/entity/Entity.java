// Stand-in of the game (see README), not its code.
package net.minecraft.world.entity;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps position, motion, rotation and removal state as plain fields, and collides a move against
 * solid blocks one axis at a time.
 */
public abstract class Entity {
    protected final RandomSource f_19796_ = RandomSource.create();
    public int f_19797_;
    public boolean f_19862_;
    protected UUID uuid = UUID.randomUUID();
    private final EntityType<?> type;
    private final Level level;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean onGround;
    private boolean shiftKeyDown;
    @Nullable
    private RemovalReason removalReason;
    private CompoundTag persistentData = new CompoundTag();

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }

    public Level m_9236_() { return level; }

    public UUID m_20148_() { return uuid; }

    public CompoundTag getPersistentData() { return persistentData; }

    public boolean m_20159_() { return false; }

    /** Water and ladders are known by the block at the feet. */
    public boolean m_20069_() { return level.m_8055_(m_20183_()).m_60713_(Blocks.f_49990_); }

    public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public double m_20227_(double heightScale) { return y + type.height * heightScale; }

    public double getEyeY() { return y + type.height * 0.85D; }

    public float getBbWidth() { return type.width; }

    public AABB m_20191_() {
        double w = type.width / 2.0D;
        return new AABB(x - w, y, z - w, x + w, y + type.height, z + w);
    }

    @Nullable
    public MinecraftServer m_20194_() { return level.getServer(); }

    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double m_20280_(Entity other) { return m_20275_(other.x, other.y, other.z); }

    /** Adds the input, turned by the yaw and scaled by amount, to the motion. */
    public void m_19920_(float amount, Vec3 input) {
        double length = input.length();
        if (length < 1.0E-7D) { return; }
        Vec3 v = (length > 1.0D ? input.scale(1.0D / length) : input).scale(amount);
        double sin = Math.sin(Math.toRadians(yRot));
        double cos = Math.cos(Math.toRadians(yRot));
        deltaMovement = deltaMovement.m_82520_(v.f_82479_ * cos - v.f_82481_ * sin, v.f_82480_, v.f_82481_ * cos + v.f_82479_ * sin);
    }

    /** Moves by the vector, stopping each axis (y, then x, then z) at solid blocks. */
    public void m_6478_(MoverType type, Vec3 move) {
        // The game also steps mobs up onto low ledges and orders x and z by size; neither happens
        // in this stub.
        AABB box = m_20191_();
        double dy = collide(box, 1, move.f_82480_);
        box = box.move(0.0D, dy, 0.0D);
        double dx = collide(box, 0, move.f_82479_);
        box = box.move(dx, 0.0D, 0.0D);
        double dz = collide(box, 2, move.f_82481_);
        setPos(x + dx, y + dy, z + dz);
        f_19862_ = dx != move.f_82479_ || dz != move.f_82481_;
        onGround = move.f_82480_ < 0.0D && dy != move.f_82480_;
        Vec3 v = deltaMovement;
        deltaMovement = new Vec3(dx != move.f_82479_ ? 0.0D : v.f_82479_, dy != move.f_82480_ ? 0.0D : v.f_82480_, dz != move.f_82481_ ? 0.0D : v.f_82481_);
    }

    private double collide(AABB box, int axis, double d) {
        if (d == 0.0D) { return 0.0D; }
        double[] lo = {box.minX, box.minY, box.minZ};
        double[] hi = {box.maxX, box.maxY, box.maxZ};
        double[] from = lo.clone();
        double[] to = hi.clone();
        if (d < 0.0D) {
            from[axis] += d;
        } else {
            to[axis] += d;
        }
        for (int bx = (int) Math.floor(from[0]); bx < Math.ceil(to[0]); bx++) {
            for (int by = (int) Math.floor(from[1]); by < Math.ceil(to[1]); by++) {
                for (int bz = (int) Math.floor(from[2]); bz < Math.ceil(to[2]); bz++) {
                    BlockPos pos = new BlockPos(bx, by, bz);
                    if (level.m_8055_(pos).m_60812_(level, pos).m_83281_()) { continue; }
                    int[] b = {bx, by, bz};
                    boolean overlaps = true;
                    for (int a = 0; a < 3; a++) { overlaps &= a == axis || (b[a] < hi[a] && b[a] + 1 > lo[a]); }
                    if (overlaps && d > 0.0D && b[axis] >= hi[axis] - 1.0E-7D) {
                        d = Math.min(d, b[axis] - hi[axis]);
                    } else if (overlaps && d < 0.0D && b[axis] + 1 <= lo[axis] + 1.0E-7D) {
                        d = Math.max(d, b[axis] + 1 - lo[axis]);
                    }
                }
            }
        }
        return d;
    }

    public boolean onGround() { return onGround; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public float m_146908_() { return yRot; }

    public void setYRot(float yRot) { this.yRot = yRot; }

    public float m_146909_() { return xRot; }

    public void m_142687_(RemovalReason reason) { removalReason = reason; }

    public boolean isRemoved() { return removalReason != null; }

    /** There is no fall damage here, so there is no fall distance to reset. */
    public void m_183634_() { }

    /**
     * Silent in this stub, unlike the game, which plays the sound at the entity.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { }

    public boolean m_5833_() { return false; }

    public boolean m_6084_() { return !isRemoved(); }

    public boolean m_6144_() { return shiftKeyDown; }

    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    /** A player's right click on this entity. */
    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    /**
     * Empty in this stub; the game's entity tick runs base updates such as fire and portal
     * handling.
     */
    public void tick() { }

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    /** Host: the entity's saved tag. */
    public CompoundTag save() {
        // Writes only UUID, ForgeData and subclass fields; the game also saves position, motion
        // and rotation, and stores the UUID as an int array, not a string.
        CompoundTag tag = new CompoundTag();
        tag.put("UUID", uuid.toString());
        tag.put("ForgeData", persistentData);
        m_7380_(tag);
        return tag;
    }

    /** Host: reads a saved tag into this entity. */
    public void load(CompoundTag tag) {
        // Position is not read back here, so a loaded entity stays where it was.
        uuid = UUID.fromString(tag.getString("UUID"));
        persistentData = tag.getCompound("ForgeData");
        m_7378_(tag);
    }

    public enum RemovalReason {
        KILLED, DISCARDED
    }
}
