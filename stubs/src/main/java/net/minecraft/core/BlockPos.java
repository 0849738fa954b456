// Stand-in of the game (see README), not its code.
package net.minecraft.core;

import java.util.Objects;

public class BlockPos {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int m_123341_() { return x; }

    public int m_123342_() { return y; }

    public int m_123343_() { return z; }

    public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }

    public BlockPos m_7494_() { return offset(0, 1, 0); }

    public BlockPos m_7495_() { return offset(0, -1, 0); }

    public BlockPos m_121945_(Direction direction) { return offset(direction.dx, direction.dy, direction.dz); }

    public MutableBlockPos m_122032_() { return new MutableBlockPos(x, y, z); }

    @Override
    public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }

    @Override
    public int hashCode() { return Objects.hash(x, y, z); }

    @Override
    public String toString() {
        // The game's text names the axes, as BlockPos{x=1, y=2, z=3}.
        return "BlockPos{" + x + ", " + y + ", " + z + "}";
    }

    /**
     * Has no setters here, unlike the game's, which moves in place.
     */
    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos(int x, int y, int z) { super(x, y, z); }
    }
}
