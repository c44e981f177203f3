/*
 * Container screen for the urn menu. The constructor picks a big or small art set from the menu
 * type, and each frame draws the panel background with a pot picture overlapping it. Labels are
 * suppressed, so only the art, slots, items and tooltips show.
 */
package com.altetro.sandexplorers.client;

import com.altetro.sandexplorers.SeaExplorers;
import com.altetro.sandexplorers.SeaExplorersMod;
import com.altetro.sandexplorers.inventory.UrnMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class UrnScreen extends AbstractContainerScreen<UrnMenu> {

    private static final ResourceLocation BIG_BACKGROUND = SeaExplorersMod.id("textures/smallgui.png");
    private static final ResourceLocation SMALL_BACKGROUND = SeaExplorersMod.id("textures/supermall.png");
    private static final ResourceLocation BIG_POT = SeaExplorersMod.id("textures/big_pot_2.png");
    private static final ResourceLocation SMALL_POT = SeaExplorersMod.id("textures/little_pot_2.png");

    /**
     * Both are negative, so the pot starts above the panel's top edge: 36 pixels above it for the
     * big urn and 18 for the small one.
     */
    private static final int BIG_POT_Y = -36;
    private static final int SMALL_POT_Y = -18;
    /**
     * Pixel width and height of every texture file this screen reads.
     */
    private static final int TEXTURE_SIZE = 256;

    private final ResourceLocation background;
    private final ResourceLocation pot;
    private final int potY;

    public UrnScreen(UrnMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // Only SMALL_URN_MENU gets the small art; every other value falls back to the big set.
        boolean small = menu.m_6772_() == SeaExplorers.SMALL_URN_MENU.get();
        this.background = small ? SMALL_BACKGROUND : BIG_BACKGROUND;
        this.pot = small ? SMALL_POT : BIG_POT;
        this.potY = small ? SMALL_POT_Y : BIG_POT_Y;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Dims the world first; super then draws the background layer, slots and items, and
        // tooltips go last so nothing covers them.
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        this.m_280072_(graphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // Only the imageWidth × imageHeight top-left region of the 256×256 background is copied,
        // placed at the panel's left and top position.
        graphics.m_280163_(background, this.f_97735_, this.f_97736_, 0.0F, 0.0F, this.f_97726_, this.f_97727_, TEXTURE_SIZE, TEXTURE_SIZE);
        // The pot is copied at its full 256×256 size and drawn after the background, so it sits on
        // top wherever the two overlap.
        graphics.m_280163_(pot, this.f_97735_, this.f_97736_ + potY, 0.0F, 0.0F, TEXTURE_SIZE, TEXTURE_SIZE, TEXTURE_SIZE, TEXTURE_SIZE);
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
    }
}
