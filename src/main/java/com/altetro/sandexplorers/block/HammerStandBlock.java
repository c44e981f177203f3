package com.altetro.sandexplorers.block;

import com.altetro.sandexplorers.SeaExplorers;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The hammer stand: a click with a quartz hammer puts it on the empty stand, and a click on the
 * stand holding it gives it back. Either way the block turns into the other stand.
 */
public class HammerStandBlock extends ClickBlock {
    private final boolean holdsHammer;
    /** The other stand, read only when a click swaps to it. */
    private final Supplier<Block> swapTarget;

    public HammerStandBlock(BlockBehaviour.Properties properties, boolean holdsHammer, Supplier<Block> swapTarget) {
        super(properties);
        this.holdsHammer = holdsHammer;
        this.swapTarget = swapTarget;
    }

    @Override
    protected void click(BlockState state, Level level, BlockPos pos, Player player) {
        if (this.holdsHammer) {
            SeaExplorers.give(player, new ItemStack(SeaExplorers.QUARTZ_HAMMER.get()));
        } else {
            // The main hand is preferred; the off hand is taken otherwise, which may hold none.
            ItemStack hammer = player.m_21205_().m_150930_(SeaExplorers.QUARTZ_HAMMER.get())
                ? player.m_21205_()
                : player.m_21206_();

            if (!hammer.m_150930_(SeaExplorers.QUARTZ_HAMMER.get())) {
                return;
            }
            hammer.m_41774_(1);
        }
        level.m_7731_(pos, this.swapTarget.get().m_49966_(), 3);
    }
}
