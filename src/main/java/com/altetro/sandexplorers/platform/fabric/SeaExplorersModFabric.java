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
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_2893;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class SeaExplorersModFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        // The config is loaded first, so anything init reads from it is already set.
        SeaExplorersConfig.load(FabricLoader.getInstance().getConfigDir());
        // This must run before the get() calls below, which read entries created during init.
        SeaExplorersMod.init(new FabricRegistrar());

        SeaExplorersMod.addToCreativeTabs((tab, item) ->
                ItemGroupEvents.modifyEntriesEvent(tab).register(entries -> entries.method_45421(item.get())));

        // This fires only after a break has gone through. The block entity argument is dropped.
        PlayerBlockBreakEvents.AFTER.register((level, player, pos, state, blockEntity) ->
                SeaExplorers.onBlockBreak(level, player, pos, state));

        // The feature is named by a string id, so it must match a feature defined under that id.
        BiomeModifications.addFeature(BiomeSelectors.tag(class_6862.method_40092(class_7924.field_41236, class_2960.method_12829("minecraft:is_overworld"))),
                class_2893.class_2895.field_13172,
                class_5321.method_29179(class_7924.field_41245, class_2960.method_12829("sand_explorers:generer")));

        FabricDefaultAttributeRegistry.register(SeaExplorers.SNAIL.get(), Snail.createAttributes());
        class_1317.method_20637(SeaExplorers.SNAIL.get(), class_1317.class_1319.field_6317,
                class_2902.class_2903.field_13203, class_1308::method_20636);
        // Snails are added to swamps only, with weight 3 and a group size of exactly 1.
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(class_5321.method_29179(class_7924.field_41236, class_2960.method_12829("minecraft:swamp"))),
                class_1311.field_6303, SeaExplorers.SNAIL.get(), 3, 1, 1);

        FabricDefaultAttributeRegistry.register(SeaExplorers.DRAGONFLY.get(), Dragonfly.createAttributes());
        // Dragonflies use a different placement type from snails, but the same heightmap and spawn
        // check.
        class_1317.method_20637(SeaExplorers.DRAGONFLY.get(), class_1317.class_1319.field_19350,
                class_2902.class_2903.field_13203, class_1308::method_20636);
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(class_5321.method_29179(class_7924.field_41236, class_2960.method_12829("minecraft:swamp"))),
                class_1311.field_6303, SeaExplorers.DRAGONFLY.get(), 3, 1, 1);

        // Sturgeon gets attributes only. No spawn placement or biome spawn is registered for it
        // here.
        FabricDefaultAttributeRegistry.register(SeaExplorers.STURGEON.get(), Sturgeon.createAttributes());
    }
}
