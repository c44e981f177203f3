// Stand-in for the game's ParticleTypes: the particle the project sends.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final ParticleOptions f_123748_ = new ParticleOptions("happy_villager");

    private ParticleTypes() {
    }
}
