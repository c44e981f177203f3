package com.altetro.sandexplorers.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** The skeleton block. What it drops is decided by SeaExplorers.onBlockBreak. */
public class SkeletonBlock extends Block {
    public SkeletonBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
