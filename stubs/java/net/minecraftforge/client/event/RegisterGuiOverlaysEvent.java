// Stand-in for Forge's RegisterGuiOverlaysEvent: keeps the overlays drawn above all others.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.gui.GuiGraphics;
import net.neoforged.bus.api.Event;

public class RegisterGuiOverlaysEvent extends Event {
    public final Map<String, IGuiOverlay> aboveAll = new LinkedHashMap<>();

    public void registerAboveAll(String id, IGuiOverlay overlay) {
        // A repeated id replaces the earlier overlay here, where Forge rejects duplicates.
        aboveAll.put(id, overlay);
    }

    @FunctionalInterface
    public interface IGuiOverlay {
        void render(Object gui, GuiGraphics graphics, float partialTick, int width, int height);
    }
}
