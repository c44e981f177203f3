/*
 * Holds an urn's items in a fixed-size list, sized once from the UrnBlock of the state the block
 * entity was created with. The container, sided-access and menu methods all read or change this
 * same list. The two save and load methods write it to a tag and read it back after the block
 * entity's own data.
 */
package com.altetro.sandexplorers.block;

import com.altetro.sandexplorers.inventory.UrnMenu;

import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * An urn's storage: as many stacks as its UrnBlock's slots(). Every face reaches every slot, both
 * ways.
 */
public class UrnBlockEntity extends BlockEntity implements WorldlyContainer, MenuProvider {
    /**
     * This translation key is the one m_5446_ returns as the container's title.
     */
    public static final String TITLE = "container.sand_explorers.urn";

    private final NonNullList<ItemStack> items;

    public UrnBlockEntity(BlockEntityType<UrnBlockEntity> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
        // The state's block must be an UrnBlock, or the cast throws. The list's size is fixed
        // here, and every slot starts as ItemStack.f_41583_.
        this.items = NonNullList.m_122780_(((UrnBlock) state.m_60734_()).slots(), ItemStack.f_41583_);
    }

    @Override
    public int m_6643_() {
        return this.items.size();
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return this.items.get(slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        this.items.set(slot, stack);
    }

    @Override
    public boolean m_7983_() {
        // This is true only when every slot's stack passes m_41619_, and so also when the list has
        // no slots.
        return this.items.stream().allMatch(ItemStack::m_41619_);
    }

    @Override
    public ItemStack m_7407_(int slot, int count) {
        // Splitting is left to ContainerHelper working on the same list, so a slot outside the
        // list's range is not checked here.
        return ContainerHelper.m_18969_(this.items, slot, count);
    }

    @Override
    public ItemStack m_8016_(int slot) {
        return ContainerHelper.m_18966_(this.items, slot);
    }

    @Override
    public void m_6211_() {
        this.items.clear();
    }

    /** Valid while this is still the block entity at its position. */
    @Override
    public boolean m_6542_(Player player) {
        return this.m_58904_() != null && this.m_58904_().m_7702_(this.m_58899_()) == this;
    }

    @Override
    public int[] m_7071_(Direction side) {
        // A new array is built on each call and the side is ignored; for example, an urn with 9
        // slots gives 0 to 8 on every face.
        return IntStream.range(0, this.items.size()).toArray();
    }

    @Override
    public boolean m_7155_(int slot, ItemStack stack, Direction side) {
        // Any stack may go into any slot from any side.
        return true;
    }

    @Override
    public boolean m_7157_(int slot, ItemStack stack, Direction side) {
        // Any stack may be taken out of any slot from any side.
        return true;
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_(TITLE);
    }

    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
        // The block is read from the current state, so the menu is built for whichever urn block
        // sits here.
        return UrnMenu.create(id, inventory, this, this.m_58900_().m_60734_());
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        // The superclass writes its data first, and then the items go into the same tag.
        super.m_183515_(tag);
        ContainerHelper.m_18973_(tag, this.items);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // The superclass reads first, then the items are loaded into the existing list, which
        // keeps its size.
        ContainerHelper.m_18980_(tag, this.items);
    }
}
