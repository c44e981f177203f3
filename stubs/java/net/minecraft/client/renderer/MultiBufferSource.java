// Stand-in for the game's MultiBufferSource (what armour is drawn into).
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
