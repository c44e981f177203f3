// Stand-in for the game's DamageTypeTags: the tags the project checks.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public final class DamageTypeTags {
    public static final TagKey<DamageType> f_268549_ = TagKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("minecraft", "is_fall"));
    public static final TagKey<DamageType> f_268581_ = TagKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("minecraft", "is_drowning"));

    private DamageTypeTags() {
    }
}
