/*
 * Checks what each loader's start must leave in the game: mod entries per registry, the lone
 * feature, creative tab contents, entity attributes, spawn placements, renderers, model layers,
 * menu screens, the hat model and the HUD overlay. The Forge test calls registered with
 * Start.forge(), and FabricStartTest and NeoForgeStartTest call it with their own start results,
 * so every expected number here must hold for all three loaders. mod narrows a registry to the
 * entries in the mod's namespace.
 */
package com.altetro.sandexplorers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.altetro.sandexplorers.client.AncientMapOverlay;
import com.altetro.sandexplorers.client.CritterRenderer;
import com.altetro.sandexplorers.client.ExplorerHatModel;
import com.altetro.sandexplorers.example.Start;
import com.altetro.sandexplorers.example.Start.Started;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import org.junit.jupiter.api.Test;

class ForgeStartTest {
    @Test
    void start() {
        registered(Start.forge());
    }

    // What each loader's start must leave in the game.
    static void registered(Started s) {
        // In this order: 19 blocks, 32 items, 4 block entity types, 2 menus and 3 entity types,
        // counting only entries in the mod's namespace.
        assertEquals(List.of(19, 32, 4, 2, 3), Stream.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM,
                BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.MENU, BuiltInRegistries.ENTITY_TYPE).map(r -> mod(r).size()).toList());
        // The feature registry is not filtered, so it must hold this one entry and nothing else.
        assertEquals(List.of(ResourceKey.create(Registries.f_256833_, SeaExplorersMod.id("generer"))),
                BuiltInRegistries.FEATURE.entrySet().stream().map(Map.Entry::getKey).toList());
        // Seven tabs of 8 + 11 + 2 + 5 + 1 + 2 + 3 = 32 entries, the item count above; with the
        // next line's set equality against the mod's items, no item can sit in two tabs or be
        // missing.
        assertEquals(List.of(8, 11, 2, 5, 1, 2, 3), s.tabs().values().stream().map(List::size).toList());
        assertEquals(Set.copyOf(mod(BuiltInRegistries.ITEM)), Set.copyOf(s.tabs().values().stream().flatMap(List::stream).map(ItemLike::m_5456_).toList()));
        ServerLevel level = new ServerLevel();
        var types = mod(BuiltInRegistries.ENTITY_TYPE);
        // The entity types are taken in registry order, and each is created in a fresh level and
        // read for attribute f_22276_: 3.0, 3.0 and 40.0.
        assertEquals(List.of(3.0, 3.0, 40.0), types.stream().map(t -> ((LivingEntity) t.create(level)).m_21133_(Attributes.f_22276_)).toList());
        assertEquals(Map.of(SeaExplorers.SNAIL.get(), SpawnPlacements.Type.ON_GROUND, SeaExplorers.DRAGONFLY.get(), SpawnPlacements.Type.NO_RESTRICTIONS), SpawnPlacements.PLACEMENTS);
        assertEquals(Set.copyOf(types), EntityRenderers.PROVIDERS.keySet());
        assertEquals(Set.of(CritterRenderer.SNAIL_LAYER, CritterRenderer.DRAGONFLY_LAYER, CritterRenderer.STURGEON_LAYER, ExplorerHatModel.LAYER),
                Minecraft.m_91087_().m_167973_().layers.keySet());
        assertEquals(Set.copyOf(mod(BuiltInRegistries.MENU)), MenuScreens.SCREENS.keySet());
        assertSame(ExplorerHatModel.model(), s.hat().get());
        // A client player holding ancient paper in the main hand is set before the HUD callback
        // runs; the overlay must then blit exactly one texture, FIRST_MAP.
        Minecraft.m_91087_().f_91074_ = new Player(level);
        Minecraft.m_91087_().f_91074_.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(SeaExplorers.ANCIENT_PAPER.get()));
        GuiGraphics hud = new GuiGraphicsExtractor(320, 240);
        s.hud().accept(hud);
        assertEquals(List.of(AncientMapOverlay.FIRST_MAP), hud.blits.stream().map(GuiGraphics.Blit::texture).toList());
    }

    /**
     * Keeps the registry's own iteration order, so callers comparing lists depend on it; only
     * entries whose key namespace equals MOD_ID pass.
     */
    static <T> List<T> mod(Registry<T> registry) {
        return registry.entrySet().stream().filter(e -> e.getKey().m_135782_().namespace().equals(SeaExplorersMod.MOD_ID)).map(Map.Entry::getValue).toList();
    }
}
