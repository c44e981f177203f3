// Stand-in for the game's GuiGraphics: a screen size, recording each blit.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    private final int width;
    private final int height;
    public final List<Blit> blits = new ArrayList<>();

    public GuiGraphics(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Draws nothing, unlike the game: records texture, position and size, dropping UV and texture
     * size.
     */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int w, int h, int textureWidth, int textureHeight) {
        blits.add(new Blit(texture, x, y, w, h));
    }

    public int m_280182_() {
        return width;
    }

    public int m_280206_() {
        return height;
    }

    public record Blit(ResourceLocation texture, int x, int y, int width, int height) {
    }
}
