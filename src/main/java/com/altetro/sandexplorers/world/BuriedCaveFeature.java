/*
 * A world-generation feature places a named structure template underground. It runs only in the
 * overworld and only when a random roll passes the configured rarity. It then picks a random
 * column inside the chunk that holds the origin and derives a buried height from that column's
 * ocean-floor heightmap. The result is the template placement's outcome, or false if any check
 * fails or no template is found.
 */
package com.altetro.sandexplorers.world;

import com.altetro.sandexplorers.SeaExplorers;
import com.altetro.sandexplorers.SeaExplorersConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;

public class BuriedCaveFeature extends Feature<NoneFeatureConfiguration> {
    /**
     * Name of the template looked up through SeaExplorers.template.
     */
    public static final String ENTRANCE = "generatedowo";

    public static final int ONE_IN = 1000000;
    public static final int DEPTH = 24;

    public BuriedCaveFeature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        return generate(ctx.m_159774_(), ctx.m_225041_(), ctx.m_159777_());
    }

    private static boolean generate(WorldGenLevel level, RandomSource rand, BlockPos pos) {
        // Not in the overworld
        if (level.m_6018_().m_46472_() != Level.f_46428_) {
            return false;
        }

        // Not one chance in the configured number
        if ((rand.m_188503_(ONE_IN) + 1) > SeaExplorersConfig.values.rarity) {
            return false;
        }

        // Shifting right then left rounds down to the chunk's origin, negatives included: x = -5
        // gives chunkX = -1 and offX = -16.
        int chunkX = pos.m_123341_() >> 4;
        int chunkZ = pos.m_123343_() >> 4;

        int offX = chunkX << 4;
        int offZ = chunkZ << 4;

        int x = offX + rand.m_188503_(16);
        int z = offZ + rand.m_188503_(16);
        // Math.max keeps the bound at least 1 even on a zero-height column. Subtracting DEPTH and
        // taking the absolute value keeps y non-negative: a draw of 10 gives |10 - 24| = 14.
        int y = Math.abs(rand.m_188503_(Math.max(1, level.m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z))) - DEPTH);

        if (y > SeaExplorersConfig.values.structureMaxHeight) return false;

        BlockPos startPos = new BlockPos(x, y, z);

        var settings = new StructurePlaceSettings()
                .m_74383_(BlockIgnoreProcessor.f_74046_)
                .m_74392_(false);

        var template = SeaExplorers.template(level.m_6018_(), ENTRANCE);

        // An absent template yields false instead of throwing.
        return template.map(temp -> temp.m_230328_(level, startPos, startPos, settings, rand, 2)).orElse(false);
    }
}
