/*
 * Base block that turns a main-hand use into a single call to the subclass's click method and
 * reports the interaction result. m_6227_ routes each use through handle, which decides whether
 * the event is consumed or passed on.
 */
package com.altetro.sandexplorers.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Base for blocks whose behaviour is a single main-hand click, handled on the server.
 */
public abstract class ClickBlock extends Block {
    protected ClickBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Subclasses put their effect here. It is reached only for main-hand uses and only when
     * level.m_5776_() is false, so implementations need not repeat either check.
     */
    protected abstract void click(BlockState state, Level level, BlockPos pos, Player player);

    // Only main-hand clicks count; the click itself runs on the server side only.
    private boolean handle(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand) {
        if (hand != InteractionHand.MAIN_HAND) {
            return false;
        }

        if (!level.m_5776_()) {
            this.click(state, level, pos, player);
        }

        return true;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // handle returns true for every main-hand use, including the side where click was skipped.
        // Both sides therefore get the same consumed result from m_19078_ rather than PASS.
        return handle(state, level, pos, player, hand) ? InteractionResult.m_19078_(level.m_5776_()) : InteractionResult.PASS;
    }
}
