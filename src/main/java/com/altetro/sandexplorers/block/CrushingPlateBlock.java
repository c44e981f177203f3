/*
 * Plate whose stage is fixed per block instance, so it moves forward by swapping blocks rather
 * than changing state properties. An EMPTY plate takes one Items.f_42715_ from either hand and
 * becomes WOODENPLATEWITHSEA. A SHELL or PREMADE plate, clicked while either hand holds a quartz
 * hammer, is replaced by WOODENCRUSHED. Crushing a PREMADE plate always drops an osmane pearl; any
 * other crush runs rollSeaLoot with LOOT_CHANCE odds.
 */
package com.altetro.sandexplorers.block;

import com.altetro.sandexplorers.SeaExplorers;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The crushing plate: an empty plate accepts a shell and becomes a plate with a shell, which a
 * quartz hammer crushes into a crushed plate. A premade plate always drops a pearl when crushed;
 * otherwise crushing may roll sea loot.
 */
public class CrushingPlateBlock extends ClickBlock {
    /**
     * LOOT_CHANCE gates rollSeaLoot, and the other three are nested chances inside it. Each is
     * checked against a fresh float draw with a strict less-than.
     */
    public static final float LOOT_CHANCE = 0.65F;
    public static final float SEA_CHANCE = 0.45F;
    public static final float BAIT_CHANCE = 0.4F;
    public static final float SHARD_CHANCE = 0.9F;

    /**
     * A thin slab running from 1 to 15 on x and z and 0 to 2 in height, in sixteenths of a block.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(1.0, 0.0, 1.0, 15.0, 2.0, 15.0);

    private final Stage stage;

    public enum Stage {
        EMPTY,
        SHELL,
        PREMADE
    }

    public CrushingPlateBlock(BlockBehaviour.Properties properties, Stage stage) {
        super(properties);
        this.stage = stage;
    }

    /** Whether the plate holds a shell. */
    public boolean holdsShell() {
        return this.stage != Stage.EMPTY;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected void click(BlockState state, Level level, BlockPos pos, Player player) {
        if (this.stage == Stage.EMPTY) {
            // The off hand is checked first, so when both hands hold the item the off-hand stack
            // is used. Otherwise the main-hand stack is taken and checked again below.
            ItemStack shell = player.m_21206_().m_150930_(Items.f_42715_)
                ? player.m_21206_()
                : player.m_21205_();

            if (shell.m_150930_(Items.f_42715_)) {
                level.m_7731_(pos, SeaExplorers.WOODENPLATEWITHSEA.get().m_49966_(), 3);
                shell.m_41774_(1);
            }
            return;
        }

        if (!player.m_21205_().m_150930_(SeaExplorers.QUARTZ_HAMMER.get()) && !player.m_21206_().m_150930_(SeaExplorers.QUARTZ_HAMMER.get())) {
            return;
        }

        // The current block is removed before WOODENCRUSHED is set in its place.
        level.m_46961_(pos, false);
        level.m_7731_(pos, SeaExplorers.WOODENCRUSHED.get().m_49966_(), 3);

        if (this.stage == Stage.PREMADE) {
            Block.m_49840_(level, pos, new ItemStack(SeaExplorers.OSMANE_PEARL.get()));
        }
        else if (level.m_213780_().m_188501_() < LOOT_CHANCE) {
            rollSeaLoot(level, pos);
        }
    }

    /**
     * Overall odds for one crush of a SHELL plate: 0.65 × 0.45 × 0.4 = 0.117 for a nautilus bait,
     * 0.65 × 0.45 × 0.6 = 0.1755 for two Items.f_42695_, 0.65 × 0.55 × 0.9 ≈ 0.322 for two ceramic
     * shards, and 0.65 × 0.55 × 0.1 ≈ 0.036 for a pearl.
     */
    private void rollSeaLoot(Level level, BlockPos pos) {
        if (level.m_213780_().m_188501_() < SEA_CHANCE) {
            if (level.m_213780_().m_188501_() < BAIT_CHANCE) {
                Block.m_49840_(level, pos, new ItemStack(SeaExplorers.NAUTILUS_BAIT.get()));
            }
            else {
                Block.m_49840_(level, pos, new ItemStack(Items.f_42695_));
                Block.m_49840_(level, pos, new ItemStack(Items.f_42695_));
            }
        }
        else if (level.m_213780_().m_188501_() < SHARD_CHANCE) {
            Block.m_49840_(level, pos, new ItemStack(SeaExplorers.CERAMIC_SHARD.get()));
            Block.m_49840_(level, pos, new ItemStack(SeaExplorers.CERAMIC_SHARD.get()));
        }
        else {
            Block.m_49840_(level, pos, new ItemStack(SeaExplorers.OSMANE_PEARL.get()));
        }
    }
}
