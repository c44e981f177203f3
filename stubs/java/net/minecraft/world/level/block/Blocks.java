// Stand-in for the game's Blocks: the vanilla blocks the project names, registered under minecraft ids.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block f_50016_ = register("air");
    public static final Block f_50627_ = register("cave_air");
    public static final Block f_50440_ = register("grass_block");
    public static final Block f_50493_ = register("dirt");
    public static final Block STONE = register("stone");

    private Blocks() {
    }

    /**
     * All are plain Blocks with default properties, lacking the game's hardness and sounds.
     */
    private static Block register(String id) {
        return Registry.register(BuiltInRegistries.BLOCK, ResourceKey.create(Registries.f_256747_, new ResourceLocation("minecraft", id)),
                new Block(BlockBehaviour.Properties.m_284310_()));
    }
}
