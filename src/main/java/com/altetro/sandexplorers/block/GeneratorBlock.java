/*
 * Block that, on any neighbour update, places the structure named by CAVE at its own position and
 * then replaces itself with air. This work happens only when the level is a ServerLevel. In any
 * other level the update runs only the superclass handling.
 */
package com.altetro.sandexplorers.block;

import com.altetro.sandexplorers.SeaExplorers;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** Generates its structure when a neighbour changes, then reverts to air. */
public class GeneratorBlock extends Block {
    public static final String CAVE = "bigcavesix";

    public GeneratorBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighbor, BlockPos from, boolean moving) {
        super.m_6861_(state, level, pos, neighbor, from, moving);
        generate(level, pos);
    }

    private void generate(Level level, BlockPos pos) {
        if (level instanceof ServerLevel server) {
            SeaExplorers.place(server, GeneratorBlock.CAVE, pos);
            // Air is set after placement, which removes this block so later neighbour updates
            // cannot place the structure again. It also overwrites whatever the structure put at
            // pos.
            server.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        }
    }
}
