// Stand-in for the game's ContainerHelper: taking items out of slots, and saving and loading slots through a tag.
package net.minecraft.world;

import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public final class ContainerHelper {
    private ContainerHelper() {
    }

    public static ItemStack m_18969_(List<ItemStack> items, int slot, int count) {
        if (slot < 0 || slot >= items.size() || items.get(slot).m_41619_() || count <= 0) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = items.get(slot);
        ItemStack taken = stack.m_41777_();
        taken.setCount(Math.min(count, stack.getCount()));
        stack.m_41774_(taken.getCount());
        return taken;
    }

    public static ItemStack m_18966_(List<ItemStack> items, int slot) {
        return slot >= 0 && slot < items.size() ? items.set(slot, ItemStack.f_41583_) : ItemStack.f_41583_;
    }

    /**
     * Keeps copies of all stacks, empty ones too, as a plain list; the game writes slot-numbered
     * entries for non-empty stacks only.
     */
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
