// Stand-in for NeoForge's WorldlyContainerWrapper: a plain view of a container's slots for one face.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;

public class WorldlyContainerWrapper {
    private final WorldlyContainer container;
    private final int[] slots;

    public WorldlyContainerWrapper(WorldlyContainer container, Direction side) {
        this.container = container;
        this.slots = container.m_7071_(side);
    }

    public int size() {
        return slots.length;
    }

    public ItemStack getItem(int index) {
        return container.m_8020_(slots[index]);
    }
}
