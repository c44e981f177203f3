/*
 * Berry bush whose stage is fixed per block instance. Stages 0, 1 and 2 are three separate blocks,
 * and growth means swapping between them through stage(int). Random ticks advance an unripe bush
 * with GROWTH_CHANCE odds. Server-side main-hand clicks either harvest a ripe bush back to stage
 * 1, or spend one Items.f_42499_ to advance one stage and show particles. Placement is limited to
 * the four blocks tested in m_6266_.
 */
package com.altetro.sandexplorers.block;

import com.altetro.sandexplorers.SeaExplorers;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Three-stage berry bush that grows on random ticks until it is ripe. Clicking a ripe bush drops
 * 2 pyracantha berries, sometimes a third, and sets it back one stage. Clicking an unripe bush
 * with bone meal advances it one stage.
 */
public class PyracanthaBushBlock extends FlowerBlock {
    public static final int RIPE = 2;
    public static final float GROWTH_CHANCE = 0.1F;
    public static final int HARVEST = 2;
    public static final float EXTRA_BERRY_CHANCE = 0.3F;
    public static final int GROWTH_PARTICLES = 15;
    public static final int FLAMMABILITY = 100;
    public static final int FIRE_SPREAD = 60;

    private final int stage;

    public PyracanthaBushBlock(BlockBehaviour.Properties properties, int stage) {
        super(MobEffects.f_19618_, 0, properties);
        this.stage = stage;
    }

    /**
     * Any value other than 0 or 1 maps to PYRANTFINAL. Callers therefore pass stage + 1 only while
     * the stage is below RIPE.
     */
    private static Block stage(int stage) {
        return switch (stage) {
            case 0 -> SeaExplorers.PYRACANTHA_BERRY_BUSH.get();
            case 1 -> SeaExplorers.PYRANTSECOND.get();
            default -> SeaExplorers.PYRANTFINAL.get();
        };
    }

    /** Grass, dirt, [ancient] mossy dirt. */
    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        return state.m_60713_(Blocks.f_50440_) || state.m_60713_(Blocks.f_50493_) || state.m_60713_(SeaExplorers.MOSSY_DIRT.get()) || state.m_60713_(SeaExplorers.ANCIENT_MOSSY_DIRT.get());
    }

    @Override
    public boolean m_6724_(BlockState state) {
        // True only below RIPE, which matches the stage check in m_213898_.
        return this.stage < RIPE;
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Each call advances at most one stage, with 10% odds. A stage-0 bush needs two successful
        // rolls to ripen, about ten calls per stage on average.
        if (this.stage < RIPE && random.m_188501_() < GROWTH_CHANCE) {
            level.m_7731_(pos, stage(this.stage + 1).m_49966_(), 3);
        }
    }

    private void click(ServerLevel level, BlockPos pos, Player player) {
        if (this.stage == RIPE) {
            // A ripe harvest gives HARVEST berries plus one more 30% of the time. That is 2
            // berries with 0.7 odds and 3 with 0.3, averaging 2.3.
            for (int i = 0; i < HARVEST; i++) {
                Block.m_49840_(level, pos, new ItemStack(SeaExplorers.PYRACANTHA_BERRIES.get()));
            }

            if (level.m_213780_().m_188501_() < EXTRA_BERRY_CHANCE) {
                Block.m_49840_(level, pos, new ItemStack(SeaExplorers.PYRACANTHA_BERRIES.get()));
            }

            // Harvest resets the bush to stage 1, not stage 0, so one more growth step ripens it
            // again.
            level.m_7731_(pos, stage(RIPE - 1).m_49966_(), 3);
        }
        else {
            // Here the main hand is checked first, the reverse of the crushing plate. The off-hand
            // stack is used only when the main hand lacks the item.
            ItemStack boneMeal = player.m_21205_().m_150930_(Items.f_42499_) ? player.m_21205_() : player.m_21206_();

            if (boneMeal.m_150930_(Items.f_42499_)) {
                // This branch runs only for stage 0 or 1, so stage + 1 is 1 or 2.
                level.m_7731_(pos, stage(this.stage + 1).m_49966_(), 3);
                boneMeal.m_41774_(1);

                // Particles are centred on the block by adding 0.5 to each integer coordinate,
                // with GROWTH_PARTICLES as the count.
                level.m_8767_(
                    ParticleTypes.f_123748_,
                    pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
                    GROWTH_PARTICLES, 0.5, 0.5, 0.5, 1.0
                );
            }
        }
    }

    // Only main-hand clicks count; the click itself runs on the server side only.
    private boolean handle(Level level, BlockPos pos, Player player, InteractionHand hand) {
        if (hand != InteractionHand.MAIN_HAND) {
            return false;
        }

        // The instanceof check limits click to the server and also gives click the ServerLevel it
        // uses for its random source and particles.
        if (level instanceof ServerLevel server) {
            this.click(server, pos, player);
        }

        return true;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Every main-hand use is consumed, even an unripe click without the item, so it never
        // falls through as PASS.
        return handle(level, pos, player, hand) ? InteractionResult.m_19078_(level.m_5776_()) : InteractionResult.PASS;
    }

    /**
     * Fixed values that do not depend on state, position or face.
     */
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return FLAMMABILITY;
    }

    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return FIRE_SPREAD;
    }
}
