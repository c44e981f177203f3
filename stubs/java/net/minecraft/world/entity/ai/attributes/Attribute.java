// Stand-in for the game's Attribute: a named attribute.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name) {
}
