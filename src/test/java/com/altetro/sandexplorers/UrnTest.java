package com.altetro.sandexplorers;

import static com.altetro.sandexplorers.SeaExplorers.*;
import static org.junit.jupiter.api.Assertions.*;

import com.altetro.sandexplorers.block.UrnBlockEntity;
import com.altetro.sandexplorers.inventory.UrnMenu;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class UrnTest {
    private static final BlockPos P = new BlockPos(0, 64, 0);
    private final TestWorld w = new TestWorld();

    private UrnMenu open(Supplier<Block> urn) {
        w.place(urn.get(), P);
        w.click(P);
        return (UrnMenu) w.player.containerMenu;
    }

    private int signal() {
        return URN.get().m_6782_(w.level.m_8055_(P), w.level, P);
    }

    @Test
    void storesAndDrops() {
        assertEquals(56, open(SMALLURN).f_38839_.size());
        UrnMenu menu = open(URN);
        assertEquals(61, menu.f_38839_.size());
        assertEquals(0, signal());
        menu.f_38839_.get(3).m_5852_(new ItemStack(Items.f_42500_, 64));
        assertEquals(1, signal());
        UrnBlockEntity urn = (UrnBlockEntity) w.level.m_7702_(P);
        UrnBlockEntity loaded = new UrnBlockEntity(URN_ENTITY.get(), P, URN.get().m_49966_());
        loaded.m_142466_(urn.saveWithoutMetadata());
        assertTrue(loaded.m_8020_(3).m_150930_(Items.f_42500_));
        assertEquals(64, loaded.m_8020_(3).getCount());
        w.level.m_7731_(P, Blocks.f_50016_.m_49966_(), 3);
        assertEquals(64, w.dropped(Items.f_42500_));
    }

    @Test
    void takesItemsOut() {
        UrnBlockEntity urn = (UrnBlockEntity) w.level.m_7702_(w.place(URN.get(), P));
        assertTrue(urn.m_7983_());
        urn.m_6836_(2, new ItemStack(Items.f_42500_, 10));
        urn.m_6836_(4, new ItemStack(Items.f_42413_, 3));
        assertFalse(urn.m_7983_());
        assertEquals(4, urn.m_7407_(2, 4).getCount());
        assertEquals(6, urn.m_8020_(2).getCount());
        assertEquals(6, urn.m_7407_(2, 64).getCount());
        assertTrue(urn.m_8020_(2).m_41619_());
        assertTrue(urn.m_8016_(4).m_150930_(Items.f_42413_));
        assertTrue(urn.m_7983_());
        urn.m_6836_(0, new ItemStack(Items.f_42500_, 1));
        urn.m_6211_();
        assertTrue(urn.m_7983_());
    }

    @Test
    void layout() {
        Inventory inv = w.player.m_150109_();
        List<UrnMenu> menus = List.of(UrnMenu.create(1, inv, new SimpleContainer(20), SMALLURNTWO.get()),
                UrnMenu.create(1, inv, new SimpleContainer(25), NORMALURNTWO.get()),
                UrnMenu.create(1, inv, new SimpleContainer(25), Blocks.STONE));
        assertEquals(List.of(56, 61, 61), menus.stream().map(m -> m.f_38839_.size()).toList());
        assertEquals(List.of(SMALL_URN_MENU.get(), BIG_URN_MENU.get(), BIG_URN_MENU.get()), menus.stream().map(UrnMenu::m_6772_).toList());
        assertThrows(IllegalArgumentException.class, () -> UrnMenu.create(1, inv, new SimpleContainer(20), Blocks.STONE));
    }

    @Test
    void quickMove() {
        UrnMenu menu = open(URN);
        List<Slot> s = menu.f_38839_;
        assertSame(ItemStack.f_41583_, menu.m_7648_(w.player, 0));
        s.get(0).m_5852_(new ItemStack(Items.f_42500_, 10));
        assertEquals(10, menu.m_7648_(w.player, 0).getCount());
        assertFalse(s.get(0).m_6657_());
        assertEquals(10, s.get(60).m_7993_().getCount());
        menu.m_7648_(w.player, 60);
        assertEquals(10, s.get(0).m_7993_().getCount());
        assertFalse(s.get(60).m_6657_());
        s.subList(0, 25).forEach(slot -> slot.m_5852_(new ItemStack(Items.f_42413_, 64)));
        s.get(30).m_5852_(new ItemStack(Items.f_42500_, 5));
        assertSame(ItemStack.f_41583_, menu.m_7648_(w.player, 30));
        assertEquals(5, s.get(30).m_7993_().getCount());
    }
}
