/*
 * Common entry point that hands registration and creative-tab population to SeaExplorers and
 * builds resource locations under MOD_ID. Each loader calls init with its own Registrar and calls
 * addToCreativeTabs with a consumer that takes a tab key and an item supplier.
 */
package com.altetro.sandexplorers;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Entrypoint for Common
 */
public class SeaExplorersMod {
    public static final String MOD_ID = "sand_explorers";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static void init(Registrar registrar) {
        SeaExplorers.register(registrar);
    }

    public static void addToCreativeTabs(BiConsumer<ResourceKey<CreativeModeTab>, Supplier<? extends ItemLike>> entry) {
        SeaExplorers.addToCreativeTabs(entry);
    }

    /**
     * Every id is namespaced by MOD_ID, so id("urn") names sand_explorers:urn.
     */
    public static ResourceLocation id(String path) {
        return new ResourceLocation(MOD_ID, path);
    }
}
