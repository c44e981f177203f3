// Stand-in for the game's MobEffects: the effects the project names.
package net.minecraft.world.effect;

public final class MobEffects {
    public static final MobEffect f_19598_ = new MobEffect("haste");
    public static final MobEffect f_19605_ = new MobEffect("regeneration");
    public static final MobEffect f_19592_ = new MobEffect("conduit_power");
    public static final MobEffect f_19593_ = new MobEffect("dolphins_grace");
    public static final MobEffect f_19618_ = new MobEffect("saturation");

    private MobEffects() {
    }
}
