/*
 * Container block whose slot count, shell chance, height and block entity type are set per
 * instance at construction. On the server, a use opens the UrnBlockEntity at pos as a menu.
 * Comparator output is read from that block entity. When the block is replaced by a different
 * block, its contents are scattered at pos.
 */
package com.altetro.sandexplorers.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/** A block holding items in a menu; its contents drop when it is removed. */
public class UrnBlock extends Block implements EntityBlock {
    private final int slots;
    private final float shellChance;
    private final VoxelShape shape;
    /**
     * The type is resolved through both suppliers on every m_142194_ call, not at construction.
     */
    private final Supplier<Supplier<BlockEntityType<UrnBlockEntity>>> type;

    public UrnBlock(BlockBehaviour.Properties properties, int slots, float shellChance, double height, Supplier<Supplier<BlockEntityType<UrnBlockEntity>>> type) {
        super(properties);
        this.slots = slots;
        this.shellChance = shellChance;
        // Height is in sixteenths of a block. For example, 12.0 gives a shape 12 wide on x and z
        // and three quarters of a block tall.
        this.shape = Block.m_49796_(2.0, 0.0, 2.0, 14.0, height, 14.0);
        this.type = type;
    }

    public int slots() {
        return this.slots;
    }

    public float shellChance() {
        return this.shellChance;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new UrnBlockEntity(this.type.get().get(), pos, state);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return this.shape;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // If the block entity at pos is missing or of another type, no menu opens, yet the same
        // consumed result is still returned.
        if (!level.m_5776_() && level.m_7702_(pos) instanceof UrnBlockEntity urn) {
            player.m_5893_(urn);
        }
        return InteractionResult.m_19078_(level.m_5776_());
    }

    @Override
    public boolean m_7278_(BlockState state) {
        return true;
    }

    @Override
    public int m_6782_(BlockState state, Level level, BlockPos pos) {
        // The signal is computed from whatever block entity sits at pos, so it follows the urn's
        // current contents.
        return AbstractContainerMenu.m_38918_(level.m_7702_(pos));
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
        // Contents drop only when the new state belongs to a different block, so a state change
        // that keeps this block leaves the items inside. Dropping and the follow-up level call
        // both happen before super.m_6810_.
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof UrnBlockEntity urn) {
            Containers.m_19002_(level, pos, urn);
            level.m_46717_(pos, this);
        }
        super.m_6810_(state, level, pos, newState, moving);
    }
}
