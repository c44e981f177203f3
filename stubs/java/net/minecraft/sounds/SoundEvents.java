// Stand-in for the game's SoundEvents: the sounds the project names.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final SoundEvent f_11678_ = new SoundEvent("item.armor.equip_leather");
    public static final SoundEvent f_11938_ = new SoundEvent("entity.cod.hurt");

    private SoundEvents() {
    }
}
