// Stand-in for NeoForge's RegisterSpawnPlacementsEvent: the same as Forge's SpawnPlacementRegisterEvent.
package net.neoforged.neoforge.event.entity;

import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class RegisterSpawnPlacementsEvent extends SpawnPlacementRegisterEvent {
}
