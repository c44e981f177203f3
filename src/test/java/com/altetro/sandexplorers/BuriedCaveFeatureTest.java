/*
 * Tests the mod's "generer" feature against rolls predicted in advance. A java.util.Random with
 * the same seed as the feature's RandomSource draws the expected roll, x, z and depth, in that
 * order. Each attempt rewrites the config file and reloads it, puts stone at y 63 in the chosen
 * column, and then places the feature from a fixed origin. A success must record exactly one
 * ENTRANCE template. A failure from the dimension, a missing template, the rarity or the height
 * must record nothing.
 */
package com.altetro.sandexplorers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.altetro.sandexplorers.world.BuriedCaveFeature;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Optional;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BuriedCaveFeatureTest {
    // Its first roll is 131 in 1,000,000 and, on a floor at 64, its y is 32.
    static final long SEED = 6576;

    @TempDir
    Path dir;
    /**
     * The field initialisers run top to bottom, so the draws come in order: the roll in 1 to
     * ONE_IN, x in -16 to -1, z in 32 to 47, then y.
     */
    final TestWorld world = new TestWorld();
    final Random r = new Random(SEED);
    final int roll = r.nextInt(BuriedCaveFeature.ONE_IN) + 1;
    /**
     * These ranges are the chunk that holds the origin (-5, 70, 37): -5 falls in -16 to -1 and 37
     * falls in 32 to 47.
     */
    final int x = -16 + r.nextInt(16), z = 32 + r.nextInt(16);
    final int y = Math.abs(r.nextInt(64) - BuriedCaveFeature.DEPTH);

    @SuppressWarnings("unchecked")
    boolean place(ServerLevel level, String config) throws IOException {
        // Each call writes its own config before loading it, so "{}" brings back the defaults
        // after a test that changed them.
        Files.writeString(dir.resolve(SeaExplorersConfig.FILE), config);
        SeaExplorersConfig.load(dir);
        level.m_7731_(new BlockPos(x, 63, z), Blocks.STONE.m_49966_(), 3);
        // The feature is looked up in the registry by the mod's "generer" id, not taken from a
        // static field.
        var feature = (Feature<NoneFeatureConfiguration>) BuiltInRegistries.FEATURE.get(ResourceKey.create(Registries.f_256833_, SeaExplorersMod.id("generer")));
        return feature.m_142674_(new FeaturePlaceContext<>(level, RandomSource.create(SEED), new BlockPos(-5, 70, 37), NoneFeatureConfiguration.INSTANCE));
    }

    @Test
    void placesCaveInOriginChunk() throws IOException {
        assertTrue(place(world.level, "{}"));
        // A success records exactly one template, the ENTRANCE, at the predicted column and depth.
        assertEquals(Map.of(new BlockPos(x, y, z), SeaExplorersMod.id(BuriedCaveFeature.ENTRANCE)), world.level.placed);
    }

    @Test
    void placesNothingWhenARuleFails() throws IOException {
        ServerLevel nether = new ServerLevel();
        nether.dimension = Level.NETHER;
        ServerLevel noTemplate = new ServerLevel() {
            @Override
            public StructureTemplateManager m_215082_() {
                return new StructureTemplateManager() {
                    @Override
                    public Optional<StructureTemplate> m_230407_(ResourceLocation id) {
                        return Optional.empty();
                    }
                };
            }
        };
        // A nether level and a level whose template manager finds nothing must each return false.
        assertFalse(place(nether, "{}") || place(noTemplate, "{}"));
        // A rarity of roll - 1 fails, while a rarity equal to roll succeeds at the end. A
        // placement needs the roll to be no more than the rarity.
        assertFalse(place(world.level, "{\"rarity\": " + (roll - 1) + "}"));
        // A height limit one below the predicted y fails.
        assertFalse(place(world.level, "{\"structureMaxHeight\": " + (y - 1) + "}"));
        // None of the failed attempts may leave a placed template behind.
        assertTrue(world.level.placed.isEmpty());
        assertTrue(place(world.level, "{\"rarity\": " + roll + "}"));
    }
}
