// Stand-in of the game (see README), not its code.
package net.minecraft.world.phys.shapes;

/** Only whether the shape is empty or a full block. */
public class VoxelShape {
    public static final VoxelShape EMPTY = new VoxelShape(true);
    public static final VoxelShape BLOCK = new VoxelShape(false);
    private final boolean empty;

    private VoxelShape(boolean empty) { this.empty = empty; }

    public boolean m_83281_() { return empty; }
}
