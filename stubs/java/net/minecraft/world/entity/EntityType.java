// Stand-in for the game's EntityType: a factory, a category and a size; spawn creates the entity in a level.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Entity> ITEM = new EntityType<>(Entity::new, MobCategory.MISC, 0.25F, 0.25F);
    public static final EntityType<Entity> PLAYER = new EntityType<>(Entity::new, MobCategory.MISC, 0.6F, 1.8F);
    public static final EntityType<Entity> FISHING_BOBBER = new EntityType<>(Entity::new, MobCategory.MISC, 0.25F, 0.25F);

    private final EntityFactory<T> factory;
    public final MobCategory category;
    public final float width;
    public final float height;

    EntityType(EntityFactory<T> factory, MobCategory category, float width, float height) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
    }

    public T create(Level level) {
        return factory.create(this, level);
    }

    /**
     * Unlike the game, no spawn setup is run for the new entity and its yaw stays at zero instead
     * of being randomized.
     */
    public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType spawnType) {
        T entity = create(level);
        entity.setPos(pos.x() + 0.5D, pos.y(), pos.z() + 0.5D);
        level.addFreshEntity(entity);
        return entity;
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * The tracking range is ignored in this stub.
         */
        public Builder<T> m_20702_(int range) {
            return this;
        }

        /**
         * The update interval is ignored in this stub.
         */
        public Builder<T> m_20717_(int interval) {
            return this;
        }

        /**
         * The id is not used in this stub.
         */
        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, category, width, height);
        }
    }
}
