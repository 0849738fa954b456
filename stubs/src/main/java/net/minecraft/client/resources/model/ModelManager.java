// Stand-in of the game (see README), not its code.
package net.minecraft.client.resources.model;

public class ModelManager { }
