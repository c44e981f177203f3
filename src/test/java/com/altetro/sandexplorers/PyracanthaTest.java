/*
 * Covers the berry bush's stages in a TestWorld: random ticks, bone meal, harvesting by click,
 * planting berries, and the placement rules. G is a ground position and P = G.m_7494_() is where
 * the bush sits; at reads the block at a position. Seeded random sources make growth ticks and
 * berry counts exact, and the stages run from PYRACANTHA_BERRY_BUSH through PYRANTSECOND to
 * PYRANTFINAL.
 */
package com.altetro.sandexplorers;

import static com.altetro.sandexplorers.SeaExplorers.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

class PyracanthaTest {
    private static final BlockPos G = new BlockPos(0, 63, 0);
    private static final BlockPos P = G.m_7494_();
    private final TestWorld w = new TestWorld();

    private Block at(BlockPos pos) {
        return w.level.m_8055_(pos).m_60734_();
    }

    private InteractionResult use(ItemStack stack, BlockPos pos) {
        return stack.getItem().m_6225_(new UseOnContext(w.level, pos, stack));
    }

    @Test
    void grows() {
        w.place(PYRACANTHA_BERRY_BUSH.get(), P);
        RandomSource random = RandomSource.create(15);
        List<Integer> grew = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            BlockState state = w.level.m_8055_(P);
            // Calls m_213898_ 20 times with one seeded random source; a tick counts as growth when
            // the state at P changes, and two such changes take the bush to its final stage.
            state.m_60734_().m_213898_(state, w.level, P, random);
            if (w.level.m_8055_(P) != state) {
                grew.add(i);
            }
        }
        // seed 15 rolls below 0.1 at ticks 7 and 9 (one of them 0.07+), one roll in [0.1, 0.13) before
        assertEquals(List.of(7, 9), grew);
        assertEquals(PYRANTFINAL.get(), at(P));
    }

    @Test
    void boneMeal() {
        ItemStack meal = new ItemStack(Items.f_42499_, 2);
        w.hold(meal, ItemStack.f_41583_).place(PYRACANTHA_BERRY_BUSH.get(), P);
        // One click with two bone meal in the main hand returns CONSUME, moves the bush one stage,
        // uses one meal and adds one particle of type f_123748_.
        assertEquals(InteractionResult.CONSUME, w.click(P));
        assertEquals(PYRANTSECOND.get(), at(P));
        assertEquals(1, meal.getCount());
        assertEquals(List.of(ParticleTypes.f_123748_), w.level.particles);
    }

    @Test
    void harvest() {
        // seed 4224 rolls 0.11 < 0.3: the third berry
        w.level.m_213780_().setSeed(4224);
        w.place(PYRANTFINAL.get(), P);
        w.click(P);
        assertEquals(3, w.dropped(PYRACANTHA_BERRIES.get()));
        assertEquals(PYRANTSECOND.get(), at(P));
    }

    @Test
    void plant() {
        ItemStack berries = new ItemStack(PYRACANTHA_BERRIES.get(), 2);
        w.place(Blocks.f_50440_, G);
        // Berries used on grass at G plant the bush at P and cost one berry.
        assertEquals(InteractionResult.CONSUME, use(berries, G));
        assertEquals(PYRACANTHA_BERRY_BUSH.get(), at(P));
        assertEquals(1, berries.getCount());
    }

    @Test
    void rules() {
        ItemStack meal = new ItemStack(Items.f_42499_);
        // With seed 0 the ripe bush drops 2 berries, and the bone meal held during the click is
        // neither used nor does it add particles.
        w.level.m_213780_().setSeed(0);
        w.hold(meal, ItemStack.f_41583_).place(PYRANTFINAL.get(), P);
        w.click(P);
        assertEquals(2, w.dropped(PYRACANTHA_BERRIES.get()));
        assertEquals(PYRANTSECOND.get(), at(P));
        assertEquals(1, meal.getCount());
        assertTrue(w.level.particles.isEmpty());
        ItemStack berries = new ItemStack(PYRACANTHA_BERRIES.get());
        BlockPos stone = w.place(Blocks.STONE, new BlockPos(5, 63, 5));
        BlockPos grass = w.place(Blocks.f_50440_, new BlockPos(9, 63, 9));
        w.place(Blocks.STONE, grass.m_7494_());
        // Berries on stone, or on grass whose space above holds stone, return PASS and keep the
        // berry; nothing is placed above the stone.
        assertEquals(InteractionResult.PASS, use(berries, stone));
        assertEquals(InteractionResult.PASS, use(berries, grass));
        assertEquals(Blocks.f_50016_, at(stone.m_7494_()));
        assertEquals(1, berries.getCount());
        FlowerBlock bush = (FlowerBlock) PYRACANTHA_BERRY_BUSH.get();
        // m_7898_ at P must accept every listed ground except stone, and the block's name is given
        // as the failure message.
        for (Block ground : List.of(Blocks.f_50440_, Blocks.f_50493_, MOSSY_DIRT.get(), ANCIENT_MOSSY_DIRT.get(), Blocks.STONE)) {
            w.place(ground, G);
            assertEquals(ground != Blocks.STONE, bush.m_7898_(bush.m_49966_(), w.level, P), ground::toString);
        }
        // m_6724_ is true for the young bush and false for the final stage.
        assertTrue(bush.m_6724_(bush.m_49966_()));
        assertFalse(PYRANTFINAL.get().m_6724_(PYRANTFINAL.get().m_49966_()));
    }
}
