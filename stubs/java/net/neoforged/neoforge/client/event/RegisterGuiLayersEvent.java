// Stand-in for NeoForge's RegisterGuiLayersEvent: keeps the HUD layers drawn above all others.
package net.neoforged.neoforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

public class RegisterGuiLayersEvent extends Event {
    public final Map<ResourceLocation, Layer> aboveAll = new LinkedHashMap<>();

    public void registerAboveAll(ResourceLocation id, Layer layer) {
        // A repeated id replaces the earlier layer; NeoForge rejects duplicates.
        aboveAll.put(id, layer);
    }

    @FunctionalInterface
    public interface Layer {
        void render(GuiGraphicsExtractor graphics, DeltaTracker delta);
    }
}
