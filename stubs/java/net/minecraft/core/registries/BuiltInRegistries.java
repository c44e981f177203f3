// Stand-in for the game's BuiltInRegistries: one registry per registry key, and the registry of registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;

public final class BuiltInRegistries {
    /**
     * None of these registries is ever frozen, unlike the game's, which refuse new entries after
     * bootstrap.
     */
    public static final Registry<Registry<?>> REGISTRY = new Registry<>(ResourceKey.createRegistryKey(new ResourceLocation("minecraft", "root")));
    public static final Registry<Block> BLOCK = create(Registries.f_256747_);
    public static final Registry<Item> ITEM = create(Registries.f_256913_);
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = create(Registries.f_256922_);
    public static final Registry<MenuType<?>> MENU = create(Registries.f_256798_);
    public static final Registry<EntityType<?>> ENTITY_TYPE = create(Registries.f_256939_);
    public static final Registry<Feature<?>> FEATURE = create(Registries.f_256833_);

    private BuiltInRegistries() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> Registry<T> create(ResourceKey<Registry<T>> key) {
        Registry<T> registry = new Registry<>(key);
        Registry.register((Registry) REGISTRY, (ResourceKey) key, registry);
        return registry;
    }
}
