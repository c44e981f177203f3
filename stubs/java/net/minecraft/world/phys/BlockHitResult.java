// Stand-in for the game's BlockHitResult: the block a ray or click reached.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record BlockHitResult(BlockPos pos) {
    public BlockPos m_82425_() {
        return pos;
    }
}
