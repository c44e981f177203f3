// Stand-in for the game's Container: numbered item slots.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
    int m_6643_();

    ItemStack m_8020_(int slot);

    void m_6836_(int slot, ItemStack stack);

    boolean m_7983_();

    ItemStack m_7407_(int slot, int count);

    ItemStack m_8016_(int slot);

    void m_6211_();

    default void m_6596_() {
    }

    /**
     * True for any player here; the game's Container gives this no default.
     */
    default boolean m_6542_(Player player) {
        return true;
    }

    default void m_5856_(Player player) {
    }

    default void m_5785_(Player player) {
    }
}
