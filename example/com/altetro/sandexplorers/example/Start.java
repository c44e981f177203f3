/*
 * Starts the mod's code under one loader and prints a summary of what it registered and set up.
 * main first checks its own class loader, and if it is not MixinLaunch.loader() it hands over to
 * MixinLaunch.run and returns, so the rest of main only runs under the mixin launch. The first
 * argument chooses forge, neoforge or fabric. Each of those builds that loader's buses or
 * entrypoints, posts or invokes its events in a fixed order, and wraps the results in a Started
 * record. main then prints the config, the mod's registry ids, tab contents, renderers, model
 * layers, menu screens and render layers. It also draws the HUD for a player holding ancient
 * paper, bakes the hat model and looks for the FishingHook mixin method. The loader methods
 * replace static state such as MinecraftForge.EVENT_BUS and NeoForge.EVENT_BUS, and main sets
 * Minecraft.m_91087_().f_91074_, so each start affects whatever runs after it in the same JVM.
 */
package com.altetro.sandexplorers.example;

import com.altetro.sandexplorers.SeaExplorers;
import com.altetro.sandexplorers.SeaExplorersConfig;
import com.altetro.sandexplorers.SeaExplorersMod;
import com.altetro.sandexplorers.client.ExplorerHatModel;
import com.altetro.sandexplorers.platform.forge.SeaExplorersModForge;
import com.altetro.sandexplorers.platform.neoforge.SeaExplorersModClientNeoForge;
import com.altetro.sandexplorers.platform.neoforge.SeaExplorersModNeoForge;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Supplier;

import com.mojang.blaze3d.vertex.PoseStack;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.impl.launch.MixinLaunch;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * The start: given forge, neoforge or fabric, does that loader's part at start-up (under the
 * loaders' mixin launch), then prints what the mod registered.
 */
public final class Start {
    /** The registries the host fills, in the game's order. */
    public static final List<ResourceKey<? extends Registry<?>>> REGISTRIES = List.of(Registries.f_256747_, Registries.f_256913_,
            Registries.f_256922_, Registries.f_256798_, Registries.f_256939_, Registries.f_256833_);

    /** What a start hands back: each tab's added items, the HUD drawing and the hat's armour model. */
    public record Started(Map<ResourceKey<CreativeModeTab>, List<ItemLike>> tabs, Consumer<GuiGraphics> hud, Supplier<Model> hat) {
    }

    /**
     * No instances are made; every member is static.
     */
    private Start() {
    }

    public static void main(String[] args) {
        // Only code loaded by MixinLaunch.loader() gets past this check, so the FishingHook check
        // at the end depends on this relaunch having happened.
        if (Start.class.getClassLoader() != MixinLaunch.loader()) {
            MixinLaunch.run(Start.class.getName(), args);
            return;
        }
        // With no argument the switch sees the empty string and falls to the usage error, as it
        // does for any unknown name; for example, "Start neoforge" runs neoforge().
        Started started = switch (args.length == 0 ? "" : args[0]) {
            case "forge" -> forge();
            case "neoforge" -> neoforge();
            case "fabric" -> fabric();
            default -> throw new IllegalArgumentException("usage: Start forge|neoforge|fabric");
        };
        // This is printed after the start, so it shows whatever the chosen loader's start left in
        // SeaExplorersConfig.values.
        System.out.println("config: rarity " + SeaExplorersConfig.values.rarity + ", structureMaxHeight " + SeaExplorersConfig.values.structureMaxHeight);
        for (ResourceKey<? extends Registry<?>> key : REGISTRIES) {
            // Only ids in the mod's namespace are kept, so the game's own entries are left out;
            // each line shows the registry key, the count and the ids.
            List<String> ids = registry(key).entrySet().stream().map(entry -> entry.getKey().m_135782_())
                    .filter(id -> id.namespace().equals(SeaExplorersMod.MOD_ID)).map(Object::toString).toList();
            System.out.println(key.m_135782_() + " (" + ids.size() + "): " + ids);
        }
        // The tabs come out in CreativeModeTabs.ALL order, because tabs() fills a LinkedHashMap.
        // Each item is named through id(), which gives "?" for an item not found in the registry.
        started.tabs().forEach((tab, items) -> System.out.println("tab " + tab.m_135782_() + ": "
                + items.stream().map(item -> id(Registries.f_256913_, item.m_5456_())).toList()));
        System.out.println("entity renderers: " + EntityRenderers.PROVIDERS.keySet().stream().map(type -> id(Registries.f_256939_, type)).toList());
        System.out.println("model layers: " + Minecraft.m_91087_().m_167973_().layers.keySet());
        System.out.println("menu screens: " + MenuScreens.SCREENS.keySet().stream().map(type -> id(Registries.f_256798_, type)).toList());
        System.out.println("render layers: " + BlockRenderLayerMap.INSTANCE.blocks.size() + " blocks");
        // The player on a client-side level is placed in Minecraft.m_91087_().f_91074_ before the
        // HUD draws; ClientTest shows the overlay draws nothing while that field is null.
        Player player = new Player(new Level(true));
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(SeaExplorers.ANCIENT_PAPER.get()));
        Minecraft.m_91087_().f_91074_ = player;
        // The 320 by 240 graphics records each blit, and graphics.blits prints that record.
        GuiGraphics graphics = new GuiGraphicsExtractor(320, 240);
        started.hud().accept(graphics);
        System.out.println("HUD with ancient paper in hand: " + graphics.blits);
        // hat() builds the model only now, when get() is called, not during the start.
        System.out.println("hat model: " + started.hat().get().getClass().getSimpleName() + " baked from " + ExplorerHatModel.LAYER);
        // This is true only if FishingHook declares a method whose name contains that marker.
        System.out.println("FishingHook mixin applied: " + Arrays.stream(FishingHook.class.getDeclaredMethods())
                .anyMatch(method -> method.getName().contains("sand_explorers$retrieve")));
    }

    /** Forge: the @Mod class with the mod bus in FMLJavaModLoadingContext, on the client dist. */
    public static Started forge() {
        // A fresh mod bus and a fresh game bus are made on each call, so handlers from an earlier
        // start are not kept.
        IEventBus modBus = IEventBus.create();
        MinecraftForge.EVENT_BUS = IEventBus.create();
        // The dist and the loading context are set before SeaExplorersModForge is built, so its
        // constructor can reach both.
        FMLEnvironment.dist = Dist.CLIENT;
        new FMLJavaModLoadingContext(modBus);
        new SeaExplorersModForge();
        // Registration events go first, one per key in REGISTRIES order. Attributes, spawn
        // placements, tab contents, renderers, layer definitions, overlays and client setup
        // follow, in that order.
        REGISTRIES.forEach(key -> modBus.post(new RegisterEvent(key)));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new SpawnPlacementRegisterEvent());
        // post hands back the event it was given, so each tab's entries list is read straight from
        // its own BuildCreativeModeTabContentsEvent.
        Map<ResourceKey<CreativeModeTab>, List<ItemLike>> tabs = tabs(tab -> modBus.post(new BuildCreativeModeTabContentsEvent(tab)).entries);
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        RegisterGuiOverlaysEvent overlays = modBus.post(new RegisterGuiOverlaysEvent());
        modBus.post(new FMLClientSetupEvent());
        // This holds whatever initializeClient passes to its consumer. It is read only when the
        // Started hat supplier is called.
        AtomicReference<IClientItemExtensions> hat = new AtomicReference<>();
        SeaExplorers.HAT_HELMET.get().initializeClient(hat::set);
        // The HUD renders each overlay in aboveAll in map order. It passes a null first argument,
        // a partial tick of 0, and graphics.m_280182_() and graphics.m_280206_().
        return new Started(tabs, graphics -> overlays.aboveAll.values().forEach(overlay -> overlay.render(null, graphics, 0.0F,
                graphics.m_280182_(), graphics.m_280206_())), () -> armourModel(hat.get()));
    }

    /** NeoForge: both @Mod classes, each given the mod bus, on the client dist. */
    public static Started neoforge() {
        // The NeoForge buses come from BusBuilder. Both @Mod constructors are given the same
        // modBus.
        net.neoforged.bus.api.IEventBus modBus = BusBuilder.builder().build();
        NeoForge.EVENT_BUS = BusBuilder.builder().build();
        new SeaExplorersModNeoForge(modBus);
        new SeaExplorersModClientNeoForge(modBus);
        // The order matches forge(), with capabilities, menu screens and client extensions added.
        // No client setup event is posted.
        REGISTRIES.forEach(key -> modBus.post(new RegisterEvent(key)));
        modBus.post(new net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent());
        modBus.post(new net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent());
        modBus.post(new RegisterCapabilitiesEvent());
        Map<ResourceKey<CreativeModeTab>, List<ItemLike>> tabs = tabs(tab -> modBus.post(new net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent(tab)).entries);
        modBus.post(new net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterRenderers());
        modBus.post(new net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new RegisterMenuScreensEvent());
        RegisterGuiLayersEvent layers = modBus.post(new RegisterGuiLayersEvent());
        RegisterClientExtensionsEvent extensions = modBus.post(new RegisterClientExtensionsEvent());
        // This cast means the HUD consumer must be given a GuiGraphicsExtractor, as main does. The
        // hat comes from the extensions registered for HAT_HELMET's item.
        return new Started(tabs, graphics -> layers.aboveAll.values().forEach(layer -> layer.render((GuiGraphicsExtractor) graphics, null)),
                () -> armourModel(extensions.items.get(SeaExplorers.HAT_HELMET.get())));
    }

    /** Fabric: the main, then the client entrypoints that fabric.mod.json names. */
    public static Started fabric() {
        // Every main entrypoint runs before any client entrypoint, each built through its public
        // no-argument constructor. Any failure is rethrown as IllegalStateException: a missing
        // fabric.mod.json, a missing entrypoint array, an unknown class or a class of the wrong
        // type.
        try (Reader in = new InputStreamReader(Start.class.getClassLoader().getResourceAsStream("fabric.mod.json"))) {
            JsonObject entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
            for (JsonElement main : entrypoints.getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
            }
            for (JsonElement client : entrypoints.getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
            }
        } catch (Exception e) {
            throw new IllegalStateException("fabric.mod.json's entrypoints could not be started", e);
        }
        // Each tab's entries are whatever the ItemGroupEvents invoker adds through entries::add.
        Map<ResourceKey<CreativeModeTab>, List<ItemLike>> tabs = tabs(tab -> {
            List<ItemLike> entries = new ArrayList<>();
            ItemGroupEvents.modifyEntriesEvent(tab).invoker().modifyEntries(entries::add);
            return entries;
        });
        return new Started(tabs, graphics -> HudRenderCallback.EVENT.invoker().onHudRender(graphics, null), () -> {
            // The wearer's model, whose pose the renderer copies onto the hat's.
            HumanoidModel<net.minecraft.world.entity.LivingEntity> wearer = new HumanoidModel<>(ExplorerHatModel.createBodyLayer().bakeRoot());
            // The hat is rendered through its registered ArmorRenderer. The last entry of
            // ArmorRenderer.RENDERED is the one this render just added, and its model is returned.
            ArmorRenderer.RENDERERS.get(SeaExplorers.HAT_HELMET.get()).render(new PoseStack(), null,
                    new ItemStack(SeaExplorers.HAT_HELMET.get()), null, EquipmentSlot.HEAD, 0, wearer);
            return ArmorRenderer.RENDERED.get(ArmorRenderer.RENDERED.size() - 1).model();
        });
    }

    /**
     * build is called once per tab in CreativeModeTabs.ALL order, and the LinkedHashMap keeps that
     * order for printing.
     */
    private static Map<ResourceKey<CreativeModeTab>, List<ItemLike>> tabs(java.util.function.Function<ResourceKey<CreativeModeTab>, List<ItemLike>> build) {
        Map<ResourceKey<CreativeModeTab>, List<ItemLike>> tabs = new LinkedHashMap<>();
        CreativeModeTabs.ALL.forEach(tab -> tabs.put(tab, build.apply(tab)));
        return tabs;
    }

    /**
     * The model is asked for the head slot with a null entity and a null original model.
     */
    private static Model armourModel(IClientItemExtensions extensions) {
        return extensions.getHumanoidArmorModel(null, new ItemStack(SeaExplorers.HAT_HELMET.get()), EquipmentSlot.HEAD, null);
    }

    /**
     * The raw casts let a single lookup serve a registry of any element type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Registry<Object> registry(ResourceKey<? extends Registry<?>> key) {
        return (Registry<Object>) BuiltInRegistries.REGISTRY.get((ResourceKey) key);
    }

    /**
     * This scans the whole registry and compares by identity, not equals. It returns the first
     * matching key's id, or "?" when the value is not in that registry.
     */
    private static String id(ResourceKey<? extends Registry<?>> key, Object value) {
        return registry(key).entrySet().stream().filter(entry -> entry.getValue() == value)
                .map(entry -> entry.getKey().m_135782_().toString()).findFirst().orElse("?");
    }
}
