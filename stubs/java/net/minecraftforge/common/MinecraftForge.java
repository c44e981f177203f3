// Stand-in for Forge's MinecraftForge: the game event bus, which the host makes at start-up.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

public final class MinecraftForge {
    public static IEventBus EVENT_BUS = IEventBus.create();

    private MinecraftForge() {
    }
}
