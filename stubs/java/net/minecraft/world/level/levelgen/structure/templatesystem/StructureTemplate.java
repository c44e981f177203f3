// Stand-in for the game's StructureTemplate: placing records (template id, position) on the level; no NBT is read.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;

public class StructureTemplate {
    private final ResourceLocation id;

    StructureTemplate(ResourceLocation id) {
        this.id = id;
    }

    public boolean m_230328_(WorldGenLevel level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
        level.m_6018_().placed.put(pos, id);
        return true;
    }
}
