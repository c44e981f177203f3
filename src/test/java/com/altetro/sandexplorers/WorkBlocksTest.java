package com.altetro.sandexplorers;

import static com.altetro.sandexplorers.SeaExplorers.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import org.junit.jupiter.api.Test;

class WorkBlocksTest {
    private static final BlockPos P = new BlockPos(0, 64, 0);
    private static final ItemStack NONE = ItemStack.f_41583_;
    private final TestWorld w = new TestWorld();

    private Block at() {
        return w.level.m_8055_(P).m_60734_();
    }

    private ItemStack hammer() {
        return new ItemStack(QUARTZ_HAMMER.get());
    }

    @Test
    void plateCrushesShell() {
        ItemStack shells = new ItemStack(Items.f_42715_, 2);
        w.hold(shells, NONE).place(WOODEN_PLATE.get(), P);
        assertEquals(InteractionResult.CONSUME, w.click(P));
        assertEquals(WOODENPLATEWITHSEA.get(), at());
        assertEquals(1, shells.getCount());
        // seed 1043 rolls 0.64 (loot), 0.75 (not sea), 0.97 (no shards): a pearl
        w.level.m_213780_().setSeed(1043);
        w.hold(hammer(), NONE).click(P);
        assertEquals(WOODENCRUSHED.get(), at());
        assertEquals(1, w.dropped(OSMANE_PEARL.get()));
        assertEquals(1, w.drops().size());
    }

    @Test
    void plateRules() {
        ItemStack bone = new ItemStack(Items.f_42500_);
        ItemStack shell = new ItemStack(Items.f_42715_);
        w.hold(bone, NONE).place(WOODEN_PLATE.get(), P);
        w.click(P);
        assertEquals(WOODEN_PLATE.get(), at());
        w.hold(bone, shell);
        assertEquals(InteractionResult.PASS, at().m_6227_(w.level.m_8055_(P), w.level, P, w.player, InteractionHand.OFF_HAND, new BlockHitResult(P)));
        assertEquals(WOODEN_PLATE.get(), at());
        w.click(P);
        assertEquals(WOODENPLATEWITHSEA.get(), at());
        assertEquals(0, shell.getCount());
        assertEquals(1, bone.getCount());
        w.click(P);
        assertEquals(WOODENPLATEWITHSEA.get(), at());
        // seed 0 rolls 0.73: no sea loot, yet the premade plate gives its pearl
        w.level.m_213780_().setSeed(0);
        w.hold(NONE, hammer()).place(WOODENPLATEPREMADE.get(), P);
        w.click(P);
        assertEquals(WOODENCRUSHED.get(), at());
        assertEquals(1, w.dropped(OSMANE_PEARL.get()));
        assertEquals(1, w.drops().size());
    }

    @Test
    void hammerStand() {
        ItemStack hammer = hammer();
        w.hold(hammer, NONE).place(HAMMER_STAND.get(), P);
        w.click(P);
        assertEquals(HAMMERSTANDWITH.get(), at());
        assertEquals(0, hammer.getCount());
        w.click(P);
        assertEquals(HAMMER_STAND.get(), at());
        ItemStack back = w.player.m_150109_().m_8020_(0);
        assertTrue(back.m_150930_(QUARTZ_HAMMER.get()));
        assertEquals(1, back.getCount());
    }

    @Test
    void standRules() {
        w.place(HAMMER_STAND.get(), P);
        w.click(P);
        assertEquals(HAMMER_STAND.get(), at());
        assertTrue(w.player.m_150109_().m_8020_(0).m_41619_());
        ItemStack hammer = hammer();
        w.hold(new ItemStack(Items.f_42500_), hammer).click(P);
        assertEquals(HAMMERSTANDWITH.get(), at());
        assertEquals(0, hammer.getCount());
    }

    @Test
    void generator() {
        w.place(GENERATOR.get(), P);
        w.place(Blocks.STONE, P.m_7494_());
        assertEquals(Map.of(P, SeaExplorersMod.id("bigcavesix")), w.level.placed);
        assertEquals(Blocks.f_50016_, at());
    }
}
