// Stand-in for the newer game's GuiGraphicsExtractor: a GuiGraphics.
package net.minecraft.client.gui;

public class GuiGraphicsExtractor extends GuiGraphics {
    public GuiGraphicsExtractor(int width, int height) {
        super(width, height);
    }
}
