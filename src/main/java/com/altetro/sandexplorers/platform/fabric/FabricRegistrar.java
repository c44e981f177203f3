package com.altetro.sandexplorers.platform.fabric;

import com.altetro.sandexplorers.Registrar;
import com.altetro.sandexplorers.SeaExplorersMod;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

public class FabricRegistrar implements Registrar {

    @Override
    @SuppressWarnings("unchecked")
    public <R, T extends R> Supplier<T> register(class_5321<? extends class_2378<R>> registryKey, String name, Function<class_5321<R>, T> factory) {
        class_5321<R> key = class_5321.method_29179(registryKey, SeaExplorersMod.id(name));
        // The wildcard key cannot be passed as it is, so it is cast raw, and the registry is then
        // cast unchecked to the element type R.
        class_2378<R> registry = (class_2378<R>) class_7923.field_41167.method_29107((class_5321) registryKey);
        T value = class_2378.method_39197(registry, key, factory.apply(key));
        // The value is created and registered once, here, and the returned supplier always hands
        // back that same instance.
        return () -> value;
    }
}
