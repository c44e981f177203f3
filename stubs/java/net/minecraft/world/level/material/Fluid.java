// Stand-in for the game's Fluid (a type for fluid tags).
package net.minecraft.world.level.material;

public class Fluid {
}
