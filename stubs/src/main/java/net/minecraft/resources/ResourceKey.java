// Stand-in of the game (see README), not its code.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) { }
