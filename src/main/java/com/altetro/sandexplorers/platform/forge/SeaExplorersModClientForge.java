/*
 * Attaches client-only rendering setup to the mod event bus. This covers renderers and model
 * layers for the snail, dragonfly and sturgeon, the hat's model layer, a screen for each urn menu
 * type, and an ancient map overlay drawn above all others. Each hookup is its own listener and
 * registers nothing until its event fires, so supplier .get() calls wait for that point.
 * SeaExplorersModForge calls this only on the client distribution.
 */
package com.altetro.sandexplorers.platform.forge;

import com.altetro.sandexplorers.SeaExplorers;
import com.altetro.sandexplorers.client.AncientMapOverlay;
import com.altetro.sandexplorers.client.CritterRenderer;
import com.altetro.sandexplorers.client.DragonflyModel;
import com.altetro.sandexplorers.client.ExplorerHatModel;
import com.altetro.sandexplorers.client.SnailModel;
import com.altetro.sandexplorers.client.SturgeonModel;
import com.altetro.sandexplorers.client.UrnScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class SeaExplorersModClientForge {
    public static void init(IEventBus modBus) {
        // Renderers and layer definitions arrive through two separate events, so each creature
        // needs a listener for both; creature layer keys come from CritterRenderer and the hat's
        // comes from ExplorerHatModel.
        modBus.addListener((EntityRenderersEvent.RegisterRenderers e) -> e.registerEntityRenderer(SeaExplorers.SNAIL.get(), CritterRenderer::snail));
        modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions e) -> e.registerLayerDefinition(CritterRenderer.SNAIL_LAYER, SnailModel::createBodyLayer));
        modBus.addListener((EntityRenderersEvent.RegisterRenderers e) -> e.registerEntityRenderer(SeaExplorers.DRAGONFLY.get(), CritterRenderer::dragonfly));
        modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions e) -> e.registerLayerDefinition(CritterRenderer.DRAGONFLY_LAYER, DragonflyModel::createBodyLayer));
        modBus.addListener((EntityRenderersEvent.RegisterRenderers e) -> e.registerEntityRenderer(SeaExplorers.STURGEON.get(), CritterRenderer::sturgeon));
        modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions e) -> e.registerLayerDefinition(CritterRenderer.STURGEON_LAYER, SturgeonModel::createBodyLayer));
        modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions e) -> e.registerLayerDefinition(ExplorerHatModel.LAYER, ExplorerHatModel::createBodyLayer));
        // Screen registration is queued through enqueueWork rather than run directly inside the
        // setup event, and both urn menu types map to the same UrnScreen constructor.
        modBus.addListener((FMLClientSetupEvent e) -> e.enqueueWork(() -> MenuScreens.m_96206_(SeaExplorers.BIG_URN_MENU.get(), (menu, playerInventory, title) -> new UrnScreen(menu, playerInventory, title))));
        modBus.addListener((FMLClientSetupEvent e) -> e.enqueueWork(() -> MenuScreens.m_96206_(SeaExplorers.SMALL_URN_MENU.get(), (menu, playerInventory, title) -> new UrnScreen(menu, playerInventory, title))));
        // The overlay is registered above all others under the id ancient_map; the gui, partial
        // ticks and screen size are ignored, and only the graphics object is passed to
        // AncientMapOverlay.render on each overlay draw.
        modBus.addListener((RegisterGuiOverlaysEvent event) -> event.registerAboveAll("ancient_map", (gui, graphics, partialTicks, width, height) -> {
            AncientMapOverlay.render(graphics);
        }));
    }
}
