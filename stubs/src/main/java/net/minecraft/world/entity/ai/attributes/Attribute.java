// Stand-in of the game for copper_mercenaries (see README): not Minecraft or Forge code.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
}
