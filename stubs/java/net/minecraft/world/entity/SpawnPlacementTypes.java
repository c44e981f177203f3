// Stand-in for the game's newer SpawnPlacementTypes: the same placement types as SpawnPlacements.Type.
package net.minecraft.world.entity;

public final class SpawnPlacementTypes {
    public static final SpawnPlacements.Type ON_GROUND = SpawnPlacements.Type.ON_GROUND;
    public static final SpawnPlacements.Type NO_RESTRICTIONS = SpawnPlacements.Type.NO_RESTRICTIONS;

    private SpawnPlacementTypes() {
    }
}
