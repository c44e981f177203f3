// Stand-in for the game's MapColor: the map colours the project names.
package net.minecraft.world.level.material;

public record MapColor(int id) {
    public static final MapColor f_283762_ = new MapColor(10);
    public static final MapColor f_283947_ = new MapColor(11);
    public static final MapColor f_283761_ = new MapColor(14);
    public static final MapColor f_283895_ = new MapColor(15);
    public static final MapColor f_283825_ = new MapColor(13);
    public static final MapColor f_283915_ = new MapColor(7);
}
