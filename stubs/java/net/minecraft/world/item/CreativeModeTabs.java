// Stand-in for the game's CreativeModeTabs: the tab keys the project names.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class CreativeModeTabs {
    private static final ResourceKey<Registry<CreativeModeTab>> TABS = ResourceKey.createRegistryKey(new ResourceLocation("minecraft", "creative_mode_tab"));
    public static final ResourceKey<CreativeModeTab> f_256776_ = tab("natural_blocks");
    public static final ResourceKey<CreativeModeTab> f_256791_ = tab("functional_blocks");
    public static final ResourceKey<CreativeModeTab> f_256839_ = tab("food_and_drinks");
    public static final ResourceKey<CreativeModeTab> f_256869_ = tab("tools_and_utilities");
    public static final ResourceKey<CreativeModeTab> f_256797_ = tab("combat");
    public static final ResourceKey<CreativeModeTab> f_256968_ = tab("ingredients");
    public static final ResourceKey<CreativeModeTab> f_256731_ = tab("spawn_eggs");
    /**
     * Holds only these seven keys; the game has more tabs, such as building blocks, and no such
     * list.
     */
    public static final List<ResourceKey<CreativeModeTab>> ALL = List.of(f_256776_, f_256791_, f_256839_, f_256869_, f_256797_, f_256968_, f_256731_);

    private CreativeModeTabs() {
    }

    private static ResourceKey<CreativeModeTab> tab(String id) {
        return ResourceKey.create(TABS, new ResourceLocation("minecraft", id));
    }
}
