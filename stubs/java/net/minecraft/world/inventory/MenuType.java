// Stand-in for the game's MenuType: a menu factory.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.flag.FeatureFlagSet;

public class MenuType<T extends AbstractContainerMenu> {
    private final MenuSupplier<T> factory;

    /**
     * Drops the flags here; the game's MenuType keeps them as its required features.
     */
    public MenuType(MenuSupplier<T> factory, FeatureFlagSet flags) {
        this.factory = factory;
    }

    public T create(int id, Inventory inventory) {
        return factory.create(id, inventory);
    }

    @FunctionalInterface
    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T create(int id, Inventory inventory);
    }
}
