// Stand-in for the game's AbstractContainerMenu: slots, the shift-click merge and the comparator reading.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    private final MenuType<?> type;

    protected AbstractContainerMenu(MenuType<?> type, int id) {
        this.type = type;
    }

    public MenuType<?> m_6772_() {
        return type;
    }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    protected static void m_38869_(Container container, int size) {
        if (container.m_6643_() < size) {
            throw new IllegalArgumentException("Container size " + container.m_6643_() + " is smaller than expected " + size);
        }
    }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    public void m_6877_(Player player) {
    }

    protected boolean m_38903_(ItemStack stack, int from, int to, boolean reverse) {
        boolean moved = false;
        for (boolean empty : new boolean[] {false, true}) {
            for (int i = reverse ? to - 1 : from; !stack.m_41619_() && (reverse ? i >= from : i < to); i += reverse ? -1 : 1) {
                Slot slot = f_38839_.get(i);
                ItemStack target = slot.m_7993_();
                // Matching goes by item only and ignores slot placement rules; the game also
                // compares tags and asks each slot whether it accepts the stack.
                if (!empty && target.getItem() == stack.getItem() && target.getCount() < target.getItem().properties.maxStackSize) {
                    int take = Math.min(stack.getCount(), target.getItem().properties.maxStackSize - target.getCount());
                    target.setCount(target.getCount() + take);
                    stack.m_41774_(take);
                    slot.m_6654_();
                    moved = true;
                } else if (empty && target.m_41619_()) {
                    // The whole stack goes into one empty slot regardless of the slot's limit,
                    // unlike the game.
                    slot.m_5852_(stack.m_41777_());
                    stack.setCount(0);
                    moved = true;
                }
            }
        }
        return moved;
    }

    public static int m_38918_(BlockEntity blockEntity) {
        if (!(blockEntity instanceof Container container)) {
            return 0;
        }
        float fullness = 0.0F;
        int filled = 0;
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            if (!stack.m_41619_()) {
                fullness += (float) stack.getCount() / stack.getItem().properties.maxStackSize;
                filled++;
            }
        }
        return (int) Math.floor(fullness / container.m_6643_() * 14.0F) + (filled > 0 ? 1 : 0);
    }
}
