// Stand-in for the game's Biome (a type for biome keys and tags).
package net.minecraft.world.level.biome;

public class Biome {
}
