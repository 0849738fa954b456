// Stand-in of the game (see README), not its code.
package net.minecraft.client.renderer;

public class ItemInHandRenderer { }
