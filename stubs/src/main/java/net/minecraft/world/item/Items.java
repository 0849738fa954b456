// Stand-in of the game (see README), not its code.
package net.minecraft.world.item;

public class Items {
    public static final Item f_41852_ = item();
    public static final Item f_42383_ = item();
    public static final Item f_42388_ = item();
    public static final Item f_42407_ = item();
    public static final Item f_42408_ = item();
    public static final Item f_42411_ = item();
    public static final Item f_42425_ = item();
    public static final Item f_42468_ = item();
    public static final Item f_42469_ = item();
    public static final Item f_42470_ = item();
    public static final Item f_42471_ = item();
    public static final Item f_42472_ = item();
    public static final Item f_42473_ = item();
    public static final Item f_42474_ = item();
    public static final Item f_42475_ = item();
    public static final Item f_42740_ = item();
    public static final Item f_151052_ = item();

    /**
     * A bare unregistered item; the game registers each under its id.
     */
    private static Item item() { return new Item(new Item.Properties()); }
}
