/*
 * Implements Registrar for Forge by lazily creating one DeferredRegister per registry key, so each
 * object's construction is deferred until its register fires. register(IEventBus) must be called
 * after every object is queued, because it is what attaches the registers to the mod bus.
 */
package com.altetro.sandexplorers.platform.forge;

import com.altetro.sandexplorers.Registrar;
import com.altetro.sandexplorers.SeaExplorersMod;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;

public class ForgeRegistrar implements Registrar {
    /**
     * The LinkedHashMap keeps the registers attached in the order their registries were first
     * used.
     */
    private final Map<ResourceKey<?>, DeferredRegister<?>> registers = new LinkedHashMap<>();

    @Override
    public <R, T extends R> Supplier<T> register(ResourceKey<? extends Registry<R>> registry, String name, Function<ResourceKey<R>, T> factory) {
        // The unchecked cast holds because each map entry is created from the same registry key it
        // is stored under.
        DeferredRegister<R> register = (DeferredRegister<R>) registers.computeIfAbsent(registry, r -> DeferredRegister.create(registry, SeaExplorersMod.MOD_ID));
        ResourceKey<R> key = ResourceKey.m_135785_(registry, SeaExplorersMod.id(name));
        // The factory receives the full key built from the mod id and name, but it runs only when
        // the deferred entry is created, not at this call.
        return register.register(name, () -> factory.apply(key));
    }

    public void register(IEventBus modBus) {
        this.registers.values().forEach(register -> register.register(modBus));
    }
}
