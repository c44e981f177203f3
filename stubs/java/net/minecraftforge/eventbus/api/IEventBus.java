// Stand-in for Forge's IEventBus: a thin wrapper over the served NeoForge bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;

public interface IEventBus {
    net.neoforged.bus.api.IEventBus bus();

    default <T extends Event> void addListener(Consumer<T> listener) {
        bus().addListener(listener);
    }

    default <T extends Event> T post(T event) {
        return bus().post(event);
    }

    static IEventBus create() {
        net.neoforged.bus.api.IEventBus bus = BusBuilder.builder().build();
        return () -> bus;
    }
}
