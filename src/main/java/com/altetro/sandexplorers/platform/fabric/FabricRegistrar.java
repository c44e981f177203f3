/*
 * Implements Registrar for Fabric by registering each object at once in the built-in registry that
 * matches the given registry key, then returning a supplier of the stored value.
 */
package com.altetro.sandexplorers.platform.fabric;

import com.altetro.sandexplorers.Registrar;
import com.altetro.sandexplorers.SeaExplorersMod;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.core.registries.BuiltInRegistries;

public class FabricRegistrar implements Registrar {

    @Override
    @SuppressWarnings("unchecked")
    public <R, T extends R> Supplier<T> register(ResourceKey<? extends Registry<R>> registryKey, String name, Function<ResourceKey<R>, T> factory) {
        ResourceKey<R> key = ResourceKey.create(registryKey, SeaExplorersMod.id(name));
        Registry<R> registry = (Registry<R>) BuiltInRegistries.REGISTRY.get((ResourceKey) registryKey);
        // The factory receives the same key the object is registered under. Registration happens
        // during this call, not lazily.
        T value = Registry.register(registry, key, factory.apply(key));
        return () -> value;
    }
}
