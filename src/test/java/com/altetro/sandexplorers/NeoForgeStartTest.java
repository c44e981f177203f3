/*
 * Runs the shared start checks for NeoForge, then starts the mod again on a private event bus to
 * reach its capability providers. A RegisterEvent is posted for each key in Start.REGISTRIES
 * before the capability event, and the urn's provider is then asked for a view of an urn placed in
 * a level.
 */
package com.altetro.sandexplorers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.altetro.sandexplorers.example.Start;
import com.altetro.sandexplorers.platform.neoforge.SeaExplorersModNeoForge;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent.ICapabilityProvider;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.neoforged.neoforge.transfer.item.WorldlyContainerWrapper;
import org.junit.jupiter.api.Test;

class NeoForgeStartTest {
    @Test
    @SuppressWarnings("unchecked")
    void start() {
        ForgeStartTest.registered(Start.neoforge());
        // Start.neoforge keeps its capability event: start the mod again on a bus of our own.
        IEventBus bus = BusBuilder.builder().build();
        new SeaExplorersModNeoForge(bus);
        Start.REGISTRIES.forEach(key -> bus.post(new RegisterEvent(key)));
        RegisterCapabilitiesEvent caps = bus.post(new RegisterCapabilitiesEvent());
        ServerLevel level = new ServerLevel();
        BlockPos pos = new BlockPos(0, 64, 0);
        level.m_7731_(pos, SeaExplorers.URN.get().m_49966_(), 3);
        var urn = (ICapabilityProvider<Object, Direction, WorldlyContainerWrapper>) caps.providers.get(SeaExplorers.URN_ENTITY.get());
        // Each of the mod's block entity types must have a provider, and no other type may have
        // one.
        assertEquals(Set.copyOf(ForgeStartTest.mod(BuiltInRegistries.BLOCK_ENTITY_TYPE)), caps.providers.keySet());
        // The view of the placed urn from above must hold 25 slots.
        assertEquals(25, urn.getCapability(level.m_7702_(pos), Direction.UP).size());
    }
}
