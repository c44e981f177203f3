// Stand-in for the game's ServerLevel: a server-side Level that records particles and structure placements.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class ServerLevel extends Level implements WorldGenLevel {
    public final List<ParticleOptions> particles = new ArrayList<>();
    public final Map<BlockPos, ResourceLocation> placed = new LinkedHashMap<>();

    public ServerLevel() {
        super(false);
    }

    /**
     * Records only the type and returns count; the game's level returns how many players got the
     * packet.
     */
    public int m_8767_(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(type);
        return count;
    }

    public StructureTemplateManager m_215082_() {
        return new StructureTemplateManager();
    }

    @Override
    public ServerLevel m_6018_() {
        return this;
    }
}
