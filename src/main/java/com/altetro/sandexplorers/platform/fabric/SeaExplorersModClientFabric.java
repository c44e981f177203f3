/*
 * Client-side setup that runs once at startup. It binds each critter entity type to its renderer
 * and body model layer, and marks the listed blocks for cutout rendering. It also draws the
 * explorer hat through a custom armor renderer, opens UrnScreen for both urn menu types, and adds
 * the ancient map overlay to the HUD. Every game object here is read through a SeaExplorers
 * supplier's get() when this method runs.
 */
package com.altetro.sandexplorers.platform.fabric;

import com.altetro.sandexplorers.SeaExplorers;
import com.altetro.sandexplorers.client.AncientMapOverlay;
import com.altetro.sandexplorers.client.CritterRenderer;
import com.altetro.sandexplorers.client.DragonflyModel;
import com.altetro.sandexplorers.client.ExplorerHatModel;
import com.altetro.sandexplorers.client.SnailModel;
import com.altetro.sandexplorers.client.SturgeonModel;
import com.altetro.sandexplorers.client.UrnScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.gui.screens.MenuScreens;

public class SeaExplorersModClientFabric implements ClientModInitializer {

	@Override
	@SuppressWarnings("removal")
	public void onInitializeClient() {

		// Each renderer registration is paired with a layer registration. The renderer's layer
		// constant must match the one registered here, or the model has no layer definition to
		// bake from when the renderer is built.
		EntityRendererRegistry.register(SeaExplorers.SNAIL.get(), CritterRenderer::snail);
		EntityModelLayerRegistry.registerModelLayer(CritterRenderer.SNAIL_LAYER, SnailModel::createBodyLayer);
		EntityRendererRegistry.register(SeaExplorers.DRAGONFLY.get(), CritterRenderer::dragonfly);
		EntityModelLayerRegistry.registerModelLayer(CritterRenderer.DRAGONFLY_LAYER, DragonflyModel::createBodyLayer);
		EntityRendererRegistry.register(SeaExplorers.STURGEON.get(), CritterRenderer::sturgeon);
		EntityModelLayerRegistry.registerModelLayer(CritterRenderer.STURGEON_LAYER, SturgeonModel::createBodyLayer);

		// Cutout lets fully transparent texture pixels render as holes. Without it, see-through
		// gaps in these block textures would draw as solid.
		BlockRenderLayerMap.INSTANCE.putBlock(SeaExplorers.ANCIENT_POT.get(), RenderType.cutout());
		BlockRenderLayerMap.INSTANCE.putBlock(SeaExplorers.URN.get(), RenderType.cutout());
		BlockRenderLayerMap.INSTANCE.putBlock(SeaExplorers.SMALLURN.get(), RenderType.cutout());
		BlockRenderLayerMap.INSTANCE.putBlock(SeaExplorers.NORMALURNTWO.get(), RenderType.cutout());
		BlockRenderLayerMap.INSTANCE.putBlock(SeaExplorers.SMALLURNTWO.get(), RenderType.cutout());
		BlockRenderLayerMap.INSTANCE.putBlock(SeaExplorers.SKELETON.get(), RenderType.cutout());
		BlockRenderLayerMap.INSTANCE.putBlock(SeaExplorers.HAMMER_STAND.get(), RenderType.cutout());
		BlockRenderLayerMap.INSTANCE.putBlock(SeaExplorers.HAMMERSTANDWITH.get(), RenderType.cutout());
		BlockRenderLayerMap.INSTANCE.putBlock(SeaExplorers.WOODEN_PLATE.get(), RenderType.cutout());
		BlockRenderLayerMap.INSTANCE.putBlock(SeaExplorers.WOODENCRUSHED.get(), RenderType.cutout());
		BlockRenderLayerMap.INSTANCE.putBlock(SeaExplorers.WOODENPLATEWITHSEA.get(), RenderType.cutout());
		BlockRenderLayerMap.INSTANCE.putBlock(SeaExplorers.WOODENPLATEPREMADE.get(), RenderType.cutout());
		BlockRenderLayerMap.INSTANCE.putBlock(SeaExplorers.PYRACANTHA_BERRY_BUSH.get(), RenderType.cutout());
		BlockRenderLayerMap.INSTANCE.putBlock(SeaExplorers.PYRANTSECOND.get(), RenderType.cutout());
		BlockRenderLayerMap.INSTANCE.putBlock(SeaExplorers.PYRANTFINAL.get(), RenderType.cutout());

		// The hat's model layer is registered next to its armor renderer, which builds on the same
		// ExplorerHatModel.
		EntityModelLayerRegistry.registerModelLayer(ExplorerHatModel.LAYER, ExplorerHatModel::createBodyLayer);
		// Only the helmet item passed as the last argument uses this renderer. It draws the hat
		// model with its own texture instead of the vanilla armor model.
		ArmorRenderer.register((poseStack, buffers, stack, entity, slot, light, context) -> {
			// Copy the wearer's pose onto the hat model before rendering it
			context.copyPropertiesTo(ExplorerHatModel.model());
			// The light value from the callback is passed through, so the hat is lit the same as
			// its wearer.
			ArmorRenderer.renderPart(poseStack, buffers, light, stack, ExplorerHatModel.model(), ExplorerHatModel.TEXTURE);
		}, SeaExplorers.HAT_HELMET.get());

		// Both menu types open the same UrnScreen.
		MenuScreens.register(SeaExplorers.BIG_URN_MENU.get(), (menu, inventory, title) -> new UrnScreen(menu, inventory, title));
		MenuScreens.register(SeaExplorers.SMALL_URN_MENU.get(), (menu, inventory, title) -> new UrnScreen(menu, inventory, title));

		// Runs each time the HUD is drawn. The delta tracker is ignored, so the overlay gets only
		// the graphics context.
		HudRenderCallback.EVENT.register((guiGraphics, deltaTracker) -> AncientMapOverlay.render(guiGraphics));
	}
}
