// Stand-in for the game's Attributes: the attributes the project names.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    public static final Attribute f_22276_ = new Attribute("generic.max_health");
    public static final Attribute f_22279_ = new Attribute("generic.movement_speed");
    public static final Attribute f_22280_ = new Attribute("generic.flying_speed");
    public static final Attribute f_22281_ = new Attribute("generic.attack_damage");
    public static final Attribute f_22282_ = new Attribute("generic.attack_knockback");
    public static final Attribute f_22283_ = new Attribute("generic.attack_speed");
    public static final Attribute f_22278_ = new Attribute("generic.knockback_resistance");

    private Attributes() {
    }
}
