// Stand-in for NeoForge's EntityAttributeCreationEvent: the same as Forge's.
package net.neoforged.neoforge.event.entity;

public class EntityAttributeCreationEvent extends net.minecraftforge.event.entity.EntityAttributeCreationEvent {
}
