package com.altetro.sandexplorers.platform.neoforge;

import com.altetro.sandexplorers.Registrar;
import com.altetro.sandexplorers.SeaExplorersMod;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/** NeoForge implementation of {@link Registrar} backed by a {@link DeferredRegister} per registry. */
public class NeoForgeRegistrar implements Registrar {
    /**
     * LinkedHashMap keeps one DeferredRegister per registry, in the order each registry was first
     * used, and binds them to the bus in that order.
     */
    private final Map<ResourceKey<?>, DeferredRegister<?>> registers = new LinkedHashMap<>();

    @Override
    @SuppressWarnings("unchecked") // uniform DeferredRegister<?> storage; entry type matches its registry
    public <R, T extends R> Supplier<T> register(
        ResourceKey<? extends Registry<R>> registry, String name, Function<ResourceKey<R>, T> factory
    ) {
        // The register is created on the first entry for a registry and reused after that. The
        // cast holds because the map key is the same registry whose entry type is R.
        DeferredRegister<R> register = (DeferredRegister<R>) registers
            .computeIfAbsent(registry, r -> DeferredRegister.create(registry, SeaExplorersMod.MOD_ID));
        ResourceKey<R> key = ResourceKey.create(registry, SeaExplorersMod.id(name));
        // The factory runs later, when NeoForge fills the registry, not during this call.
        return register.register(name, () -> factory.apply(key));
    }

    /** Binds every created {@link DeferredRegister} to the mod event bus. */
    public void register(IEventBus modBus) {
        // Only registers created before this call are bound, so every register(...) call must come
        // first.
        registers.values().forEach(register -> register.register(modBus));
    }
}
