// Stand-in for the game's Level: blocks, block entities and entities by position, with the simple engine rules the project relies on.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("minecraft", "overworld"));
    public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("minecraft", "the_nether"));
    public static final int MIN_Y = -64;

    public final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final boolean clientSide;
    private final RandomSource random = RandomSource.create();
    public Difficulty difficulty = Difficulty.NORMAL;
    public ResourceKey<Level> dimension = f_46428_;

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean m_5776_() {
        return clientSide;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /**
     * Never runs the new block's placement hook, unlike the game.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old == state) {
            return false;
        }
        old.m_60734_().m_6810_(old, this, pos, state, false);
        blockEntities.remove(pos);
        blocks.put(pos, state);
        if (state.m_60734_() instanceof EntityBlock block) {
            BlockEntity blockEntity = block.m_142194_(pos, state);
            blockEntity.level = this;
            blockEntities.put(pos, blockEntity);
        }
        if ((flags & 1) != 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighbour = pos.relative(direction);
                BlockState neighbourState = m_8055_(neighbour);
                neighbourState.m_60734_().m_6861_(neighbourState, this, neighbour, state.m_60734_(), pos, false);
            }
        }
        return true;
    }

    /**
     * Ignores dropBlock, so nothing drops and no break effects play, unlike the game.
     */
    public boolean m_46961_(BlockPos pos, boolean dropBlock) {
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public RandomSource m_213780_() {
        return random;
    }

    public Difficulty m_46791_() {
        return difficulty;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    public void addFreshEntity(Entity entity) {
        entities.add(entity);
    }

    /**
     * A negative range still limits the search here; the game treats it as unlimited and skips
     * spectators.
     */
    public Player m_45930_(Entity entity, double range) {
        Player nearest = null;
        double best = range * range;
        for (Entity other : entities) {
            double distance = other.m_20182_().m_82546_(entity.m_20182_()).lengthSqr();
            if (other instanceof Player player && distance <= best) {
                nearest = player;
                best = distance;
            }
        }
        return nearest;
    }

    /**
     * A ray that hits nothing still gives a result at its end block, built like a hit; the game
     * returns a miss.
     */
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 step = context.to().m_82546_(context.from()).m_82490_(1.0D / 64);
        Vec3 at = context.from();
        for (int i = 0; i <= 64; i++, at = at.m_82549_(step)) {
            BlockPos pos = new BlockPos((int) Math.floor(at.x()), (int) Math.floor(at.y()), (int) Math.floor(at.z()));
            if (m_8055_(pos).m_60734_() != Blocks.f_50016_) {
                return new BlockHitResult(pos);
            }
        }
        Vec3 end = context.to();
        return new BlockHitResult(new BlockPos((int) Math.floor(end.x()), (int) Math.floor(end.y()), (int) Math.floor(end.z())));
    }

    /**
     * Empty here; the game notifies nearby comparators.
     */
    public void m_46717_(BlockPos pos, Block block) {
    }

    /**
     * Always true here; the game checks for colliding entities.
     */
    @Override
    public boolean m_45784_(Entity entity) {
        return true;
    }

    /**
     * Ignores the type and counts any block but plain air, cave air included, unlike the game's
     * heightmaps.
     */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        int top = MIN_Y;
        for (Map.Entry<BlockPos, BlockState> entry : blocks.entrySet()) {
            BlockPos pos = entry.getKey();
            if (pos.x() == x && pos.z() == z && entry.getValue().m_60734_() != Blocks.f_50016_) {
                top = Math.max(top, pos.y() + 1);
            }
        }
        return top;
    }
}
