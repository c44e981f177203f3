// Stand-in for NeoForge's Capabilities: the item capability of blocks, seen through a WorldlyContainerWrapper.
package net.neoforged.neoforge.capabilities;

import net.minecraft.core.Direction;
import net.neoforged.neoforge.transfer.item.WorldlyContainerWrapper;

public final class Capabilities {
    private Capabilities() {
    }

    public static final class Item {
        public static final BlockCapability<WorldlyContainerWrapper, Direction> BLOCK = new BlockCapability<>();

        private Item() {
        }
    }

    public static final class BlockCapability<T, C> {
    }
}
