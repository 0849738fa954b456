// Stand-in of the game for copper_mercenaries (see README): not Minecraft or Forge code.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
