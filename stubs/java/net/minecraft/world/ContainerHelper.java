// Stand-in for the game's ContainerHelper: saving and loading slots through a tag.
package net.minecraft.world;

import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public final class ContainerHelper {
    private ContainerHelper() {
    }

    public static CompoundTag m_18973_(CompoundTag tag, List<ItemStack> items) {
        tag.put("Items", items.stream().map(ItemStack::m_41777_).toList());
        return tag;
    }

    @SuppressWarnings("unchecked")
    public static void m_18980_(CompoundTag tag, List<ItemStack> items) {
        List<ItemStack> saved = (List<ItemStack>) tag.get("Items");
        for (int i = 0; i < saved.size() && i < items.size(); i++) {
            items.set(i, saved.get(i).m_41777_());
        }
    }
}
