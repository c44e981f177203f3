// Stand-in for the game's LivingEntity: health, effects, hands and the attributes its type was given.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
    public float f_20883_;
    public float f_20884_;
    public float f_20885_;
    public float f_20886_;
    private final AttributeSupplier attributes;
    public final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private ItemStack mainHand = ItemStack.f_41583_;
    private ItemStack offHand = ItemStack.f_41583_;
    private float health;
    private float speed;
    public boolean dead;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.getSupplier(type);
        this.health = (float) m_21133_(Attributes.f_22276_);
    }

    public float getHealth() {
        return health;
    }

    public ItemStack m_21205_() {
        return mainHand;
    }

    public ItemStack m_21206_() {
        return offHand;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    /**
     * An existing instance of the same effect is replaced outright; the game merges the two
     * instances.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public double m_21133_(Attribute attribute) {
        return attributes.getValue(attribute);
    }

    public float m_6113_() {
        return speed;
    }

    public void m_7910_(float speed) {
        this.speed = speed;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Health drops by the full amount and can go below zero; the game applies armour and
        // invulnerability time and clamps health at zero.
        health -= amount;
        if (health <= 0.0F && !dead) {
            m_6667_(source);
        }
        return true;
    }

    public void m_6667_(DamageSource source) {
        dead = true;
    }

    /**
     * Empty here, so the entity does not move.
     */
    public void m_7023_(Vec3 input) {
    }

    public void m_8107_() {
    }

    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    public boolean m_6040_() {
        return false;
    }
}
