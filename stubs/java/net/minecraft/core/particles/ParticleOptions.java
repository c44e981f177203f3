// Stand-in for the game's particle types: a named particle.
package net.minecraft.core.particles;

public record ParticleOptions(String name) {
}
