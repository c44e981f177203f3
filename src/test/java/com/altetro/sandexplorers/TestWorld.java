package com.altetro.sandexplorers;

import com.altetro.sandexplorers.example.Start;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

/** The mod started as Forge starts it (once per test JVM), and a server level with one player in it. */
public class TestWorld {
    static {
        Start.forge();
    }

    public final ServerLevel level = new ServerLevel();
    public final Player player = new Player(level);

    public TestWorld() {
        level.addFreshEntity(player);
    }

    /** The player holds these stacks in the main and off hand. */
    public TestWorld hold(ItemStack main, ItemStack off) {
        player.setItemInHand(InteractionHand.MAIN_HAND, main);
        player.setItemInHand(InteractionHand.OFF_HAND, off);
        return this;
    }

    public BlockPos place(Block block, BlockPos pos) {
        level.m_7731_(pos, block.m_49966_(), 3);
        return pos;
    }

    /** A main-hand click on the block at pos, as the game calls it. */
    public InteractionResult click(BlockPos pos) {
        return level.m_8055_(pos).m_60734_().m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos));
    }

    /** The stacks dropped into the level so far. */
    public List<ItemStack> drops() {
        return level.entities.stream().filter(ItemEntity.class::isInstance).map(entity -> ((ItemEntity) entity).getItem()).toList();
    }

    /** How many of item were dropped in all. */
    public int dropped(Item item) {
        return drops().stream().filter(stack -> stack.m_150930_(item)).mapToInt(ItemStack::getCount).sum();
    }
}
