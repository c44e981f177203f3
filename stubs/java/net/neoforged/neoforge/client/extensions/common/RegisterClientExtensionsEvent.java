// Stand-in for NeoForge's RegisterClientExtensionsEvent: keeps the client extensions per item.
package net.neoforged.neoforge.client.extensions.common;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.bus.api.Event;

public class RegisterClientExtensionsEvent extends Event {
    public final Map<Item, IClientItemExtensions> items = new LinkedHashMap<>();

    /**
     * No targets does nothing and repeats overwrite; NeoForge rejects both.
     */
    public void registerItem(IClientItemExtensions extensions, Item... targets) {
        for (Item item : targets) {
            items.put(item, extensions);
        }
    }
}
