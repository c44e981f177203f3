// Stand-in for the game's NoneFeatureConfiguration: no settings; its codec is only a marker here.
package net.minecraft.world.level.levelgen.feature.configurations;

public final class NoneFeatureConfiguration implements FeatureConfiguration {
    public static final NoneFeatureConfiguration INSTANCE = new NoneFeatureConfiguration();
    public static final Object f_67815_ = "none";
}
