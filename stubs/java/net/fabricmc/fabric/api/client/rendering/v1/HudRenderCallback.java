// Stand-in for Fabric API's HudRenderCallback: called on every HUD frame.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphics;

@FunctionalInterface
public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = new Event<>(listeners -> (graphics, delta) -> listeners.forEach(listener -> listener.onHudRender(graphics, delta)));

    void onHudRender(GuiGraphics graphics, DeltaTracker delta);
}
