/*
 * Hooks the mod's client-only visuals into NeoForge. These are the entity renderers and model
 * layers for the three critters, the hat's layer and item extension, screens for both urn menus,
 * and a map overlay. The constructor only adds listeners to the mod bus. Every registry supplier's
 * get() runs inside a listener, so registered objects are looked up when each event fires, not at
 * construction.
 */
package com.altetro.sandexplorers.platform.neoforge;

import com.altetro.sandexplorers.SeaExplorers;
import com.altetro.sandexplorers.SeaExplorersMod;
import com.altetro.sandexplorers.client.AncientMapOverlay;
import com.altetro.sandexplorers.client.CritterRenderer;
import com.altetro.sandexplorers.client.DragonflyModel;
import com.altetro.sandexplorers.client.ExplorerHatModel;
import com.altetro.sandexplorers.client.SnailModel;
import com.altetro.sandexplorers.client.SturgeonModel;
import com.altetro.sandexplorers.client.UrnScreen;
import com.altetro.sandexplorers.inventory.UrnMenu;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

/**
 * Restricted to the client distribution, so these renderer, model and screen classes are loaded
 * only where a client exists.
 */
@Mod(value = "sand_explorers", dist = Dist.CLIENT)
public class SeaExplorersModClientNeoForge {
    public SeaExplorersModClientNeoForge(IEventBus modBus) {
        // Each critter gets two listeners, one per event type: its renderer factory and the layer
        // definition for its CritterRenderer layer key are registered in separate events.
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) ->
            event.registerEntityRenderer(SeaExplorers.SNAIL.get(), CritterRenderer::snail));
        modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions event) ->
            event.registerLayerDefinition(CritterRenderer.SNAIL_LAYER, SnailModel::createBodyLayer));
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) ->
            event.registerEntityRenderer(SeaExplorers.DRAGONFLY.get(), CritterRenderer::dragonfly));
        modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions event) ->
            event.registerLayerDefinition(CritterRenderer.DRAGONFLY_LAYER, DragonflyModel::createBodyLayer));
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) ->
            event.registerEntityRenderer(SeaExplorers.STURGEON.get(), CritterRenderer::sturgeon));
        modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions event) ->
            event.registerLayerDefinition(CritterRenderer.STURGEON_LAYER, SturgeonModel::createBodyLayer));
        // The hat layer has no entity renderer of its own; it goes with the item extension
        // registered just below.
        modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions event) ->
            event.registerLayerDefinition(ExplorerHatModel.LAYER, ExplorerHatModel::createBodyLayer));
        modBus.addListener((RegisterClientExtensionsEvent event) ->
            event.registerItem(ExplorerHatModel.extensions(), SeaExplorers.HAT_HELMET.get()));
        // Both urn menu types open the same UrnScreen; the explicit lambda parameter types tie the
        // screen factory to UrnMenu.
        modBus.addListener((RegisterMenuScreensEvent event) -> {
            event.register(SeaExplorers.BIG_URN_MENU.get(), (UrnMenu menu, Inventory inventory, Component title) -> new UrnScreen(menu, inventory, title));
            event.register(SeaExplorers.SMALL_URN_MENU.get(), (UrnMenu menu, Inventory inventory, Component title) -> new UrnScreen(menu, inventory, title));
        });
        // Drawn above every other GUI layer under the ancient_map id; the delta tracker is ignored
        // and only the graphics extractor reaches AncientMapOverlay.
        modBus.addListener((RegisterGuiLayersEvent event) ->
            event.registerAboveAll(SeaExplorersMod.id("ancient_map"), (GuiGraphicsExtractor graphics, DeltaTracker delta) -> AncientMapOverlay.render(graphics)));
    }
}
