/*
 * Checks block drops by posting a Forge BreakEvent for one block at a fixed position. Each break
 * reseeds the level's random so the rolls repeat. The item entities left behind are counted per
 * item.
 */
package com.altetro.sandexplorers;

import static com.altetro.sandexplorers.SeaExplorers.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import org.junit.jupiter.api.Test;

class BlockDropsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own world and player.
     */
    private final TestWorld w = new TestWorld();

    private Map<Item, Integer> brk(LevelAccessor level, Supplier<Block> block, long seed) {
        // Item entities from an earlier break are cleared first, so each map holds only this
        // break's drops.
        w.level.entities.removeIf(ItemEntity.class::isInstance);
        w.level.m_213780_().setSeed(seed);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, new BlockPos(0, 64, 0), block.get().m_49966_(), w.player));
        // Stacks of the same item are merged by adding their counts; two stacks of 1 become one
        // entry of 2.
        return w.drops().stream().collect(Collectors.toMap(ItemStack::getItem, ItemStack::getCount, Integer::sum));
    }

    private Map<Item, Integer> brk(Supplier<Block> block, long seed) {
        return brk(w.level, block, seed);
    }

    @Test
    void extraDrops() {
        // seed 17821 rolls 0.2x, 0.03x, 0.1x, 0.03x: extra bone, no diamond, coal, emerald
        assertEquals(Map.of(Items.f_42500_, 2, Items.f_42413_, 1, Items.f_42616_, 1), brk(ANCIENT_FOSSILE_STONE, 17821));
        // With seed 5 the skeleton adds 5 of Items.f_42500_ to its paper and hat; with seed 0 it
        // adds none.
        assertEquals(Map.of(ANCIENT_PAPER.get(), 1, HAT_HELMET.get(), 1, Items.f_42500_, 5), brk(SKELETON, 5));
        assertEquals(Map.of(Items.f_42715_, 1), brk(URN, 4096));
        assertEquals(Map.of(Items.f_42715_, 1), brk(WOODENPLATEWITHSEA, 0));
        assertEquals(Map.of(PYRACANTHA_BERRIES.get(), 1), brk(PYRANTFINAL, 0));
    }

    @Test
    void noExtras() {
        assertEquals(Map.of(), brk(NORMALURNTWO, 4096));
        assertEquals(Map.of(), brk(WOODEN_PLATE, 0));
        assertEquals(Map.of(ANCIENT_PAPER.get(), 1, HAT_HELMET.get(), 1), brk(SKELETON, 0));
        // On a level built with false, the break leaves no entities, even with a seed that gives
        // extras elsewhere.
        Level notServer = new Level(false);
        brk(notServer, SKELETON, 5);
        assertTrue(notServer.entities.isEmpty());
        ItemStack silk = new ItemStack(Items.f_42500_);
        // With Enchantments.f_44985_ at level 1 on the held stack, the skeleton drops only its own
        // item.
        silk.enchantments.put(Enchantments.f_44985_, 1);
        w.hold(silk, ItemStack.f_41583_);
        assertEquals(Map.of(SKELETON_ITEM.get(), 1), brk(SKELETON, 5));
        // A creative player gets nothing from the seed that gave extras in extraDrops.
        w.player.creative = true;
        assertEquals(Map.of(), brk(ANCIENT_FOSSILE_STONE, 17821));
    }
}
