// Stand-in for the game's Registry: an ordered map from key to entry.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceKey<T>, T> entries = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    /**
     * A repeated key replaces the old entry here; the game's registry rejects duplicate keys.
     */
    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        registry.entries.put(key, value);
        return value;
    }

    public T get(ResourceKey<T> key) {
        return entries.get(key);
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public Set<Map.Entry<ResourceKey<T>, T>> entrySet() {
        return entries.entrySet();
    }
}
