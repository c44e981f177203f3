package com.altetro.sandexplorers;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

/**
 * Registration seam each loader implements over its own registration system.
 */
public interface Registrar {
    /**
     * Registers an entry under the given path in the given registry. The factory receives the
     * entry's resource key; the returned supplier yields the registered entry.
     */
    <R, T extends R> Supplier<T> register(
        ResourceKey<? extends Registry<R>> registry, String path, Function<ResourceKey<R>, T> factory
    );
}
