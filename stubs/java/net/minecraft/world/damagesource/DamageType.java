// Stand-in for the game's DamageType (a type for damage keys and tags).
package net.minecraft.world.damagesource;

public class DamageType {
}
