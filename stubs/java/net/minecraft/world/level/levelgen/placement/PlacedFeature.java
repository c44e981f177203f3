// Stand-in for the game's PlacedFeature (a type for placed feature keys).
package net.minecraft.world.level.levelgen.placement;

public class PlacedFeature {
}
