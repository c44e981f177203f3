// Stand-in for NeoForge's RegisterCapabilitiesEvent: keeps the provider registered per block entity type.
package net.neoforged.neoforge.capabilities;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
    public final Map<BlockEntityType<?>, ICapabilityProvider<?, ?, ?>> providers = new LinkedHashMap<>();

    public <T, C, B extends BlockEntity> void registerBlockEntity(Capabilities.BlockCapability<T, C> capability, BlockEntityType<B> type,
            ICapabilityProvider<? super B, C, T> provider) {
        // The capability is ignored, so a later provider for the same type replaces the first.
        providers.put(type, provider);
    }

    @FunctionalInterface
    public interface ICapabilityProvider<O, C, T> {
        T getCapability(O object, C context);
    }
}
