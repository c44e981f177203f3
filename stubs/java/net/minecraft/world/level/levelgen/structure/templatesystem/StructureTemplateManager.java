// Stand-in for the game's StructureTemplateManager: a template exists when data/<ns>/structures/<path>.nbt is on the class path.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
    public Optional<StructureTemplate> m_230407_(ResourceLocation id) {
        String path = "data/" + id.namespace() + "/structures/" + id.path() + ".nbt";
        return Optional.ofNullable(getClass().getClassLoader().getResource(path)).map(url -> new StructureTemplate(id));
    }
}
