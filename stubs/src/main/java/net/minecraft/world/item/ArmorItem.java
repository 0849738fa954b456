// Stand-in of the game (see README), not its code.
package net.minecraft.world.item;

public class ArmorItem extends Item {
    private final ArmorMaterial material;
    private final Type type;

    /**
     * Builds no defence modifiers here, unlike the game.
     */
    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(properties);
        this.material = material;
        this.type = type;
    }

    public ArmorMaterial getMaterial() { return material; }

    public Type getType() { return type; }

    public enum Type {
        HELMET, CHESTPLATE, LEGGINGS, BOOTS
    }
}
