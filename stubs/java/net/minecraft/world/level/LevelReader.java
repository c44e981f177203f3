// Stand-in for the game's LevelReader.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public interface LevelReader extends BlockGetter {
    boolean m_45784_(Entity entity);
}
