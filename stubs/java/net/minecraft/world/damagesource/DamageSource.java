// Stand-in for the game's DamageSource: a damage type and the tags it is in.
package net.minecraft.world.damagesource;

import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    private final List<TagKey<DamageType>> tags;

    @SafeVarargs
    public DamageSource(ResourceKey<DamageType> type, TagKey<DamageType>... tags) {
        this.type = type;
        this.tags = List.of(tags);
    }

    public boolean m_269533_(TagKey<DamageType> tag) {
        return tags.contains(tag);
    }

    public boolean m_276093_(ResourceKey<DamageType> key) {
        return type == key;
    }
}
