/*
 * Builds the urn's storage menu: one of two fixed layouts is chosen, then the constructor adds the
 * urn slots first, followed by 27 inventory slots and 9 hotbar slots from the player's inventory.
 * Urn slots therefore occupy menu indices 0 to size-1 and player slots start at size, and m_7648_
 * depends on that split. The constructor calls m_5856_ on the container and m_6877_ later calls
 * m_5785_ on it, while m_6875_ leaves the validity decision to the container.
 */
package com.altetro.sandexplorers.inventory;

import com.altetro.sandexplorers.SeaExplorers;
import com.altetro.sandexplorers.block.UrnBlock;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public class UrnMenu extends AbstractContainerMenu {
    /**
     * Each pair is the x,y screen position of one urn slot, and its array index is the container
     * slot index it shows, so the array length sets how many urn slots the menu has; negative y
     * values sit above the y = 0 line.
     */
    public static final int[][] BIG_LAYOUT = {{43, 53}, {43, 35}, {43, 17}, {43, -1}, {43, -19}, {61, -19}, {61, -1}, {61, 35}, {61, 53}, {79, 53}, {97, 53}, {115, 53}, {79, 35}, {97, 35}, {97, 17}, {97, -1}, {97, -19}, {115, -19}, {115, 17}, {115, 35}, {115, -1}, {61, 17}, {79, 17}, {79, -1}, {79, -19}};
    public static final int[][] SMALL_LAYOUT = {{43, 53}, {43, 35}, {43, 17}, {43, -1}, {61, 17}, {79, 17}, {61, -1}, {61, 35}, {61, 53}, {79, 53}, {97, 53}, {115, 53}, {79, 35}, {97, 35}, {97, 17}, {97, -1}, {79, -1}, {115, -1}, {115, 17}, {115, 35}};
    private final Container container;
    /**
     * Number of urn slots, which is also the first menu index that belongs to a player slot.
     */
    private final int size;

    private UrnMenu(MenuType<?> type, int id, Inventory inv, Container container, int[][] positions) {
        super(type, id);
        this.container = container;
        this.size = positions.length;
        // The container and the layout size are handed to the base class before any slot refers to
        // container indices 0 to size-1.
        m_38869_(container, this.size);
        container.m_5856_(inv.f_35978_);
        for (int i = 0; i < this.size; ++i) {
            m_38897_(new Slot(container, i, positions[i][0], positions[i][1]));
        }
        // Main inventory rows use inventory index j + i*9 + 9, which skips the 9 hotbar indices;
        // for example, row i=1 and column j=2 give index 20 at x 44, y 102.
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                m_38897_(new Slot(inv, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }
        // Hotbar slots use inventory indices 0 to 8 in one row at y 142, below the three inventory
        // rows.
        for (int i = 0; i < 9; ++i) {
            m_38897_(new Slot(inv, i, 8 + i * 18, 142));
        }
    }

    /**
     * The 25-slot layout goes with BIG_URN_MENU, and the 20-slot one with SMALL_URN_MENU.
     */
    public static UrnMenu big(int id, Inventory inv) {
        return new UrnMenu(SeaExplorers.BIG_URN_MENU.get(), id, inv, new SimpleContainer(BIG_LAYOUT.length), BIG_LAYOUT);
    }

    public static UrnMenu small(int id, Inventory inv) {
        return new UrnMenu(SeaExplorers.SMALL_URN_MENU.get(), id, inv, new SimpleContainer(SMALL_LAYOUT.length), SMALL_LAYOUT);
    }

    /**
     * Only an UrnBlock whose slots() equals 20 gets the small layout; any other block, or an urn
     * with a different count, falls back to the 25-slot layout, which assumes the container holds
     * at least that many slots.
     */
    public static UrnMenu create(int id, Inventory inv, Container container, Block block) {
        if (block instanceof UrnBlock urn && urn.slots() == SMALL_LAYOUT.length) {
            return new UrnMenu(SeaExplorers.SMALL_URN_MENU.get(), id, inv, container, SMALL_LAYOUT);
        }
        return new UrnMenu(SeaExplorers.BIG_URN_MENU.get(), id, inv, container, BIG_LAYOUT);
    }

    /**
     * Returns a copy of the clicked stack taken before the move, or the empty stack if the slot is
     * empty or nothing moved. A stack in an urn slot (index below size) goes to the player range
     * size to the end with true as the last argument, and a player stack goes to urn slots 0 to
     * size-1 with false. With the big layout there are 25 + 27 + 9 = 61 slots, so index 3 targets
     * 25..60 and index 30 targets 0..24.
     */
    public ItemStack m_7648_(final Player player, final int index) {
        final Slot slot = this.f_38839_.get(index);
        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        final ItemStack original = slot.m_7993_();
        final ItemStack result = original.m_41777_();
        if (index < this.size) {
            if (!this.m_38903_(original, this.size, this.f_38839_.size(), true)) {
                return ItemStack.f_41583_;
            }
        } else if (!this.m_38903_(original, 0, this.size, false)) {
            return ItemStack.f_41583_;
        }
        // m_38903_ takes items from original itself, so an emptied stack is replaced by the empty
        // stack and any remainder stays in the slot with only m_6654_ called.
        if (original.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        return result;
    }

    /**
     * The base handling runs first, then m_5785_ on the container, matching the m_5856_ call made
     * in the constructor.
     */
    public void m_6877_(final Player player) {
        super.m_6877_(player);
        this.container.m_5785_(player);
    }

    public boolean m_6875_(final Player player) {
        return this.container.m_6542_(player);
    }
}
