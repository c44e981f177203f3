// Stand-in for the game's DamageTypes: the damage type the project checks.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class DamageTypes {
    public static final ResourceKey<DamageType> f_268585_ = ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("minecraft", "in_wall"));

    private DamageTypes() {
    }
}
