// Stand-in for the game's Feature: something placed during world generation.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    protected Feature(Object codec) {
    }

    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
