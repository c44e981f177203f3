/*
 * Forge entry point: the constructor loads the config, lets the shared mod code queue its
 * registrations in a ForgeRegistrar and attaches them to the mod bus. It then hooks creative tabs,
 * block breaking, entity attributes, spawn placements and, on the client only, the rendering
 * setup. SeaExplorersMod.init must queue everything before registrar.register runs, and the
 * listeners read registry suppliers only when their events fire.
 */
package com.altetro.sandexplorers.platform.forge;

import com.altetro.sandexplorers.SeaExplorers;
import com.altetro.sandexplorers.SeaExplorersConfig;
import com.altetro.sandexplorers.SeaExplorersMod;
import com.altetro.sandexplorers.entity.Dragonfly;
import com.altetro.sandexplorers.entity.Snail;
import com.altetro.sandexplorers.entity.Sturgeon;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod("sand_explorers")
public class SeaExplorersModForge {
    public SeaExplorersModForge() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ForgeRegistrar registrar = new ForgeRegistrar();
        // The config is read from the Forge config directory before init, so it is in place for
        // anything the shared code sets up.
        SeaExplorersConfig.load(FMLPaths.CONFIGDIR.get());
        SeaExplorersMod.init(registrar);
        // The registrar's map is complete only after init; a register created after this call
        // would never be attached to the bus.
        registrar.register(modBus);
        modBus.addListener(this::onCreativeTabs);
        // Block breaking is heard on the global Forge bus rather than the mod bus, and the level,
        // player, position and state are forwarded to SeaExplorers.onBlockBreak.
        MinecraftForge.EVENT_BUS.addListener((BlockEvent.BreakEvent e) -> {
            SeaExplorers.onBlockBreak(e.getLevel(), e.getPlayer(), e.getPos(), e.getState());
        });
        // Each attribute listener builds its creature's attribute set when the event fires; the
        // sturgeon gets attributes here but, unlike the snail and dragonfly, no spawn placement.
        modBus.addListener((EntityAttributeCreationEvent e) -> e.put(SeaExplorers.SNAIL.get(), Snail.createAttributes().m_22265_()));
        // The snail uses ON_GROUND placement and the dragonfly NO_RESTRICTIONS; both share the
        // same heightmap and Mob::m_217057_ check, and REPLACE overrides any placement already set
        // for the type.
        modBus.addListener((SpawnPlacementRegisterEvent e) -> e.register(SeaExplorers.SNAIL.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_, SpawnPlacementRegisterEvent.Operation.REPLACE));
        modBus.addListener((EntityAttributeCreationEvent e) -> e.put(SeaExplorers.DRAGONFLY.get(), Dragonfly.createAttributes().m_22265_()));
        modBus.addListener((SpawnPlacementRegisterEvent e) -> e.register(SeaExplorers.DRAGONFLY.get(), SpawnPlacements.Type.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_, SpawnPlacementRegisterEvent.Operation.REPLACE));
        modBus.addListener((EntityAttributeCreationEvent e) -> e.put(SeaExplorers.STURGEON.get(), Sturgeon.createAttributes().m_22265_()));
        // Client hooks are attached only on the client distribution, so the client-only classes
        // they reference are not loaded on a dedicated server.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            SeaExplorersModClientForge.init(modBus);
        }
    }

    /**
     * An item is added only when the tab offered with it by SeaExplorersMod.addToCreativeTabs is
     * the same object (==) as the key of the tab being built.
     */
    private void onCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        SeaExplorersMod.addToCreativeTabs((tab, item) -> {
            if (event.getTabKey() == tab) event.m_246326_(item.get());
        });
    }
}
