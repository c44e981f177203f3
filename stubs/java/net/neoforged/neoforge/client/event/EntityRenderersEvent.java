// Stand-in for NeoForge's EntityRenderersEvent: the same as Forge's.
package net.neoforged.neoforge.client.event;

public class EntityRenderersEvent {
    public static class RegisterRenderers extends net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers {
    }

    public static class RegisterLayerDefinitions extends net.minecraftforge.client.event.EntityRenderersEvent.RegisterLayerDefinitions {
    }
}
