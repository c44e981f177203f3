// Stand-in for the game's player Inventory: 36 slots (hotbar 0 to 8, then the main rows).
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public final Player f_35978_;

    public Inventory(Player player) {
        super(36);
        this.f_35978_ = player;
    }

    public boolean m_150079_(ItemStack stack) {
        // The whole stack goes to the first empty or same-item slot, past stack limits, unlike the
        // game.
        for (int i = 0; i < m_6643_() && !stack.m_41619_(); i++) {
            ItemStack slot = m_8020_(i);
            if (slot.m_41619_()) {
                m_6836_(i, stack.m_41777_());
                stack.setCount(0);
            } else if (slot.getItem() == stack.getItem()) {
                slot.setCount(slot.getCount() + stack.getCount());
                stack.setCount(0);
            }
        }
        return stack.m_41619_();
    }
}
