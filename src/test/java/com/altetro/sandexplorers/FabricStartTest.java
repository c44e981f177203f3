/*
 * Starts the mod the way Fabric does and checks the shared registrations through
 * ForgeStartTest.registered, then the Fabric-only hooks: biome features and spawns, block render
 * layers, and a drop when a block is broken. Ctx is a small biome selection context, so each
 * recorded selector can be tested against one biome that has the overworld tag and one that
 * doesn't.
 */
package com.altetro.sandexplorers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.altetro.sandexplorers.example.Start;

import java.util.Collections;
import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import org.junit.jupiter.api.Test;

class FabricStartTest {
    /**
     * hasTag is true only for the tag at "minecraft:is_overworld", and only when overworld is set;
     * every other tag reads as absent.
     */
    record Ctx(String biome, boolean overworld) implements BiomeSelectionContext {
        public ResourceKey<Biome> getBiomeKey() {
            return ResourceKey.create(Registries.BIOME, ResourceLocation.tryParse(biome));
        }

        public boolean hasTag(TagKey<Biome> tag) {
            return overworld && tag.location().toString().equals("minecraft:is_overworld");
        }
    }

    @Test
    void start() {
        ForgeStartTest.registered(Start.fabric());
        Ctx plains = new Ctx("plains", true), swamp = new Ctx("swamp", false);
        // Each feature is flattened to [step, key, plains result, swamp result], so one comparison
        // checks that there is exactly one feature and that its selector takes the overworld biome
        // and rejects the other.
        assertEquals(List.of(List.of(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, ResourceKey.create(Registries.PLACED_FEATURE, SeaExplorersMod.id("generer")), true, false)),
                BiomeModifications.FEATURES.stream().map(f -> List.of(f.step(), f.feature(), f.selector().test(plains), f.selector().test(swamp))).toList());
        // The swamp is tested first here: snail and dragonfly must both be accepted outside the
        // overworld and refused in it, with weight 3 and groups of 1 to 1.
        assertEquals(List.of(List.of(SeaExplorers.SNAIL.get(), MobCategory.AMBIENT, 3, 1, 1, true, false), List.of(SeaExplorers.DRAGONFLY.get(), MobCategory.AMBIENT, 3, 1, 1, true, false)),
                BiomeModifications.SPAWNS.stream().map(s -> List.of(s.type(), s.category(), s.weight(), s.minGroupSize(), s.maxGroupSize(), s.selector().test(swamp), s.selector().test(plains))).toList());
        // Expects exactly 15 blocks in the map, every one on the cutout layer.
        assertEquals(Collections.nCopies(15, RenderType.cutout()), List.copyOf(BlockRenderLayerMap.INSTANCE.blocks.values()));
        ServerLevel level = new ServerLevel();
        // The break event is fired through its invoker with null as the last argument; the test
        // then looks for a dropped item entity holding Items.f_42500_.
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(level, new Player(level), new BlockPos(0, 64, 0), SeaExplorers.ANCIENT_FOSSILE_STONE.get().m_49966_(), null);
        assertTrue(level.entities.stream().anyMatch(e -> e instanceof ItemEntity item && item.getItem().m_150930_(Items.f_42500_)));
    }
}
