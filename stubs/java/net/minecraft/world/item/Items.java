// Stand-in for the game's Items: the vanilla items the project names, registered under minecraft ids.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class Items {
    public static final Item f_42500_ = register("bone");
    public static final Item f_42415_ = register("diamond");
    public static final Item f_42413_ = register("coal");
    public static final Item f_42616_ = register("emerald");
    public static final Item f_42499_ = register("bone_meal");
    public static final Item f_42715_ = register("nautilus_shell");
    public static final Item f_42695_ = register("prismarine_crystals");

    private Items() {
    }

    /**
     * All are plain Items with default properties, so bone meal does nothing on blocks, unlike the
     * game.
     */
    private static Item register(String id) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceKey.create(Registries.f_256913_, new ResourceLocation("minecraft", id)),
                new Item(new Item.Properties()));
    }
}
