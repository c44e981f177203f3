/*
 * Common entry point that builds a NeoForgeRegistrar, loads the config from the NeoForge config
 * directory, lets SeaExplorersMod.init fill the registrar, then binds its deferred registers to
 * the mod bus. The rest of the constructor attaches listeners. They fill creative tabs, forward
 * block breaks from the game bus, expose item capabilities for urn block entities, and set
 * attributes and spawn placements for the critters.
 */
package com.altetro.sandexplorers.platform.neoforge;

import com.altetro.sandexplorers.SeaExplorers;
import com.altetro.sandexplorers.SeaExplorersConfig;
import com.altetro.sandexplorers.SeaExplorersMod;
import com.altetro.sandexplorers.entity.Dragonfly;
import com.altetro.sandexplorers.entity.Snail;
import com.altetro.sandexplorers.entity.Sturgeon;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.level.block.BreakBlockEvent;
import net.neoforged.neoforge.transfer.item.WorldlyContainerWrapper;

/**
 * NeoForge entry point. Instantiates the {@link com.altetro.sandexplorers.Registrar}, loads the config,
 * initializes the mod's registrations, binds them to the mod event bus, attaches events, and
 * registers per-feature setup.
 */
@Mod("sand_explorers")
public class SeaExplorersModNeoForge {
    public SeaExplorersModNeoForge(IEventBus modBus) {
        NeoForgeRegistrar registrar = new NeoForgeRegistrar();
        SeaExplorersConfig.load(FMLPaths.CONFIGDIR.get());
        // init must run before registrar.register(modBus). Binding iterates only the
        // DeferredRegisters created so far, and each one is created lazily the first time its
        // registry is used. A registry first touched after binding would therefore never reach the
        // bus.
        SeaExplorersMod.init(registrar);
        registrar.register(modBus);

        modBus.addListener(this::onCreativeTabs);
        // Block breaking is a gameplay event, so this listener goes on NeoForge.EVENT_BUS rather
        // than the mod bus; the handler receives the level, player, position and broken block
        // state.
        NeoForge.EVENT_BUS.addListener((BreakBlockEvent event) ->
            SeaExplorers.onBlockBreak(event.getLevel(), event.getPlayer(), event.getPos(), event.getState()));

        modBus.addListener((RegisterCapabilitiesEvent event) -> {
            // Each urn block entity is a WorldlyContainer. Passing the side lets per-face slot
            // rules apply.
            event.registerBlockEntity(Capabilities.Item.BLOCK, SeaExplorers.URN_ENTITY.get(), (blockEntity, side) -> new WorldlyContainerWrapper(blockEntity, side));
            // The other three urn block entity types get the same per-side wrapper.
            event.registerBlockEntity(Capabilities.Item.BLOCK, SeaExplorers.SMALLURN_ENTITY.get(), (blockEntity, side) -> new WorldlyContainerWrapper(blockEntity, side));
            event.registerBlockEntity(Capabilities.Item.BLOCK, SeaExplorers.NORMALURNTWO_ENTITY.get(), (blockEntity, side) -> new WorldlyContainerWrapper(blockEntity, side));
            event.registerBlockEntity(Capabilities.Item.BLOCK, SeaExplorers.SMALLURNTWO_ENTITY.get(), (blockEntity, side) -> new WorldlyContainerWrapper(blockEntity, side));
        });

        // Each critter's attribute set is put here for its entity type; the sturgeon gets
        // attributes but no spawn placement in this constructor.
        modBus.addListener((EntityAttributeCreationEvent event) ->
            event.put(SeaExplorers.SNAIL.get(), Snail.createAttributes().build()));
        // REPLACE overrides any existing placement for the type; the snail must spawn on the
        // ground, placed by the heightmap that ignores leaves.
        modBus.addListener((RegisterSpawnPlacementsEvent event) ->
            event.register(SeaExplorers.SNAIL.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::checkMobSpawnRules, RegisterSpawnPlacementsEvent.Operation.REPLACE));
        modBus.addListener((EntityAttributeCreationEvent event) ->
            event.put(SeaExplorers.DRAGONFLY.get(), Dragonfly.createAttributes().build()));
        // NO_RESTRICTIONS lets dragonfly spawn positions skip the on-ground requirement the snail
        // has.
        modBus.addListener((RegisterSpawnPlacementsEvent event) ->
            event.register(SeaExplorers.DRAGONFLY.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::checkMobSpawnRules, RegisterSpawnPlacementsEvent.Operation.REPLACE));
        modBus.addListener((EntityAttributeCreationEvent event) ->
            event.put(SeaExplorers.STURGEON.get(), Sturgeon.createAttributes().build()));
    }

    /**
     * The event fires once per tab being built, and addToCreativeTabs reports every (tab, item)
     * pair. Only items whose tab key matches the current tab are accepted, each supplier resolved
     * at that moment.
     */
    private void onCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        SeaExplorersMod.addToCreativeTabs((tab, item) -> {
            if (event.getTabKey() == tab) {
                event.accept(item.get());
            }
        });
    }
}
