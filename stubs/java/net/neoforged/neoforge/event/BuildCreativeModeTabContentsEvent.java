// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent: the same as Forge's.
package net.neoforged.neoforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;

public class BuildCreativeModeTabContentsEvent extends net.minecraftforge.event.BuildCreativeModeTabContentsEvent {
    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey) {
        // NeoForge's constructor also takes the tab itself and its display parameters.
        super(tabKey);
    }
}
