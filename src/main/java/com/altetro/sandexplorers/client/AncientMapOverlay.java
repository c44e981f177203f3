/*
 * Draws one of two map pictures over the middle of the screen while the local player holds the
 * matching item in the main hand. render reads the held stack and the GUI size, then picks a
 * texture and offset; draw copies that whole square texture once at that spot.
 */
package com.altetro.sandexplorers.client;

import com.altetro.sandexplorers.SeaExplorers;
import com.altetro.sandexplorers.SeaExplorersMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class AncientMapOverlay {

    public static final ResourceLocation FIRST_MAP = SeaExplorersMod.id("textures/ginishedmap.png");

    public static final ResourceLocation SECOND_MAP = SeaExplorersMod.id("textures/anothergin.png");

    /**
     * Used as both the drawn size and the texture's own size, so the image is copied 1:1 with no
     * scaling.
     */
    public static final int SIZE = 160;
    /**
     * Offsets from the screen centre to the map's top-left corner; on a 480×270 GUI the first map
     * lands at (240−81, 135−94) = (159, 41).
     */
    public static final int FIRST_X = -81;
    public static final int FIRST_Y = -94;
    public static final int SECOND_X = -74;
    public static final int SECOND_Y = -93;

    public static void render(GuiGraphics graphics) {
        // No local player exists outside a world, so nothing is drawn.
        if (Minecraft.m_91087_().f_91074_ == null) {
            return;
        }

        ItemStack main = Minecraft.m_91087_().f_91074_.m_21205_();
        int centerX = graphics.m_280182_() / 2;
        int centerY = graphics.m_280206_() / 2;
        // The items are checked in order, and the off hand is never looked at; holding neither
        // item draws nothing.
        if (main.m_150930_(SeaExplorers.ANCIENT_PAPER.get())) {
            draw(graphics, FIRST_MAP, centerX + FIRST_X, centerY + FIRST_Y);
        } else if (main.m_150930_(SeaExplorers.ANCIENTTWO.get())) {
            draw(graphics, SECOND_MAP, centerX + SECOND_X, centerY + SECOND_Y);
        }
    }

    private static void draw(GuiGraphics graphics, ResourceLocation texture, int x, int y) {
        graphics.m_280163_(texture, x, y, 0.0F, 0.0F, SIZE, SIZE, SIZE, SIZE);
    }
}
