/*
 * Common Fabric startup. It loads the config from the loader's config directory, runs the shared
 * initialisation with a FabricRegistrar, and then hooks the registered content into Fabric. Those
 * hooks cover creative tabs, block breaking, overworld feature generation, mob attributes, spawn
 * placement and swamp spawns. Config loading comes before init, and every SeaExplorers lookup
 * below comes after it.
 */
package com.altetro.sandexplorers.platform.fabric;

import com.altetro.sandexplorers.SeaExplorers;
import com.altetro.sandexplorers.SeaExplorersConfig;
import com.altetro.sandexplorers.SeaExplorersMod;
import com.altetro.sandexplorers.entity.Dragonfly;
import com.altetro.sandexplorers.entity.Snail;
import com.altetro.sandexplorers.entity.Sturgeon;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.core.registries.Registries;

public class SeaExplorersModFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        SeaExplorersConfig.load(FabricLoader.getInstance().getConfigDir());
        SeaExplorersMod.init(new FabricRegistrar());

        // item.get() is deferred into the entries listener, so the item is resolved when the tab's
        // contents are built, not when the listener is registered.
        SeaExplorersMod.addToCreativeTabs((tab, item) ->
                ItemGroupEvents.modifyEntriesEvent(tab).register(entries -> entries.accept(item.get())));

        // AFTER fires only once a break has gone through. The block entity argument is dropped
        // before calling onBlockBreak.
        PlayerBlockBreakEvents.AFTER.register((level, player, pos, state, blockEntity) ->
                SeaExplorers.onBlockBreak(level, player, pos, state));

        // Adds the placed feature sand_explorers:generer to every biome tagged
        // minecraft:is_overworld, in the underground-structures generation step.
        BiomeModifications.addFeature(BiomeSelectors.tag(TagKey.create(Registries.BIOME, ResourceLocation.tryParse("minecraft:is_overworld"))),
                GenerationStep.Decoration.UNDERGROUND_STRUCTURES,
                ResourceKey.create(Registries.PLACED_FEATURE, ResourceLocation.tryParse("sand_explorers:generer")));

        FabricDefaultAttributeRegistry.register(SeaExplorers.SNAIL.get(), Snail.createAttributes());
        // Spawn positions must suit ground mobs. Heights come from the motion-blocking heightmap
        // that ignores leaves, and checkMobSpawnRules adds the generic mob checks.
        SpawnPlacements.register(SeaExplorers.SNAIL.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::checkMobSpawnRules);
        // Adds snails to the swamp only, in the ambient category, with weight 3 and groups of
        // exactly one (min 1, max 1).
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(ResourceKey.create(Registries.BIOME, ResourceLocation.tryParse("minecraft:swamp"))),
                MobCategory.AMBIENT, SeaExplorers.SNAIL.get(), 3, 1, 1);

        FabricDefaultAttributeRegistry.register(SeaExplorers.DRAGONFLY.get(), Dragonfly.createAttributes());
        // NO_RESTRICTIONS drops the ground requirement, so dragonflies may spawn off the ground.
        // Biome, category, weight and group size match the snail's.
        SpawnPlacements.register(SeaExplorers.DRAGONFLY.get(), SpawnPlacements.Type.NO_RESTRICTIONS,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::checkMobSpawnRules);
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(ResourceKey.create(Registries.BIOME, ResourceLocation.tryParse("minecraft:swamp"))),
                MobCategory.AMBIENT, SeaExplorers.DRAGONFLY.get(), 3, 1, 1);

        // The sturgeon gets default attributes here, but this method registers no spawn placement
        // or biome spawn for it.
        FabricDefaultAttributeRegistry.register(SeaExplorers.STURGEON.get(), Sturgeon.createAttributes());
    }
}
