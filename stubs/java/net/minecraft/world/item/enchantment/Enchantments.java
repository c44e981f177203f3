// Stand-in for the game's Enchantments.
package net.minecraft.world.item.enchantment;

public final class Enchantments {
    public static final Enchantment f_44985_ = new Enchantment();

    private Enchantments() {
    }
}
