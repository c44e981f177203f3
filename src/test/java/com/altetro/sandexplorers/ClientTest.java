/*
 * Builds the forge start once and checks what the client side produces. The HUD's blits depend on
 * the item in the main hand. Each critter renderer has its texture, shadow and model. Each urn
 * menu type gets its own screen art. Texture locations are built only after the file is found on
 * the test class path.
 */
package com.altetro.sandexplorers;

import static com.altetro.sandexplorers.SeaExplorers.*;
import static org.junit.jupiter.api.Assertions.*;

import com.altetro.sandexplorers.client.CritterRenderer;
import com.altetro.sandexplorers.client.SturgeonModel;
import com.altetro.sandexplorers.example.Start;
import com.altetro.sandexplorers.inventory.UrnMenu;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.GuiGraphics.Blit;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class ClientTest {
    /**
     * The static field runs forge() once for the whole class, so every test shares the buses and
     * registrations it left.
     */
    static final Start.Started S = Start.forge();
    final Player p = new Player(new Level(true));

    private static ResourceLocation t(String f) {
        // The texture file must exist under the test resources, or the assertion fails before the
        // location is built.
        assertNotNull(ClientTest.class.getResource("/assets/sand_explorers/textures/" + f));
        return new ResourceLocation("sand_explorers", "textures/" + f);
    }

    private List<Blit> hud(Item i) {
        // Each call replaces the main-hand item and draws into a fresh GuiGraphics, so the blits
        // hold only this frame.
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(i));
        GuiGraphics g = new GuiGraphics(320, 240);
        S.hud().accept(g);
        return g.blits;
    }

    @Test
    void mapOverlayFollowsMainHand() {
        // The overlay reads Minecraft.m_91087_().f_91074_, so the player is set before drawing and
        // cleared again at 797 to check the null case.
        Minecraft.m_91087_().f_91074_ = p;
        assertEquals(List.of(new Blit(t("ginishedmap.png"), 79, 26, 160, 160)), hud(ANCIENT_PAPER.get()));
        assertEquals(List.of(new Blit(t("anothergin.png"), 86, 27, 160, 160)), hud(ANCIENTTWO.get()));
        // An item that has no map art draws nothing.
        assertEquals(List.of(), hud(CERAMIC_SHARD.get()));
        Minecraft.m_91087_().f_91074_ = null;
        assertEquals(List.of(), hud(ANCIENT_PAPER.get()));
    }

    private static CritterRenderer<?> r(EntityType<?> type) {
        // Each renderer comes from the provider registered for its type, given an empty context
        // and cast to CritterRenderer.
        return (CritterRenderer<?>) EntityRenderers.PROVIDERS.get(type).create(new EntityRendererProvider.Context());
    }

    @Test
    void renderersBakeLayerWithTextureAndShadow() {
        var s = r(SNAIL.get());
        var d = r(DRAGONFLY.get());
        var f = r(STURGEON.get());
        assertEquals(List.of(t("snail_2.png"), t("dragonfli.png"), t("fishymcfish.png")), List.of(s.m_5478_(null), d.m_5478_(null), f.m_5478_(null)));
        // The dragonfly's renderer is expected to cast no shadow, while the other two use 0.5.
        assertEquals(List.of(0.5F, 0F, 0.5F), List.of(s.shadowRadius, d.shadowRadius, f.shadowRadius));
        assertInstanceOf(SturgeonModel.class, f.model);
    }

    private List<Blit> urn(MenuType<UrnMenu> type) {
        var inv = p.m_150109_();
        // The menu is opened with id 1 on the player's inventory, then the screen is built for the
        // menu's type, laid out at 300 by 200 and drawn once.
        var screen = MenuScreens.create(type.create(1, inv), inv, null);
        screen.init(300, 200);
        GuiGraphics g = new GuiGraphics(300, 200);
        screen.m_88315_(g, 0, 0, 0);
        return g.blits;
    }

    @Test
    void urnScreenArtPerMenuType() {
        // The panel's 62 and 17 equal (300 - 176) / 2 and (200 - 166) / 2. The pot art above it is
        // expected 36 pixels higher for the big urn (-19) and 18 pixels higher for the small one
        // (-1).
        assertEquals(List.of(new Blit(t("smallgui.png"), 62, 17, 176, 166), new Blit(t("big_pot_2.png"), 62, -19, 256, 256)), urn(BIG_URN_MENU.get()));
        assertEquals(List.of(new Blit(t("supermall.png"), 62, 17, 176, 166), new Blit(t("little_pot_2.png"), 62, -1, 256, 256)), urn(SMALL_URN_MENU.get()));
    }
}
