// Stand-in of the game (see README), not its code.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Only four registry keys, where Forge defines many more.
 */
public class ForgeRegistries {
    public static final ResourceKey<Registry<Block>> BLOCKS = new ResourceKey<>(new ResourceLocation("block"));
    public static final ResourceKey<Registry<Item>> ITEMS = new ResourceKey<>(new ResourceLocation("item"));
    public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPES = new ResourceKey<>(new ResourceLocation("entity_type"));
    public static final ResourceKey<Registry<MenuType<?>>> MENU_TYPES = new ResourceKey<>(new ResourceLocation("menu"));
}
