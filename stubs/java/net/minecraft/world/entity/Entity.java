// Stand-in for the game's Entity: position, movement, rotations, the onGround and inWater flags the host sets, and its level.
package net.minecraft.world.entity;

import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.Vec3;

public class Entity {
    protected final RandomSource f_19796_ = RandomSource.create();
    public float f_19859_;
    private final EntityType<?> type;
    private final Level level;
    private Vec3 position = new Vec3(0.0D, 0.0D, 0.0D);
    private Vec3 deltaMovement = new Vec3(0.0D, 0.0D, 0.0D);
    private float yRot;
    private float xRot;
    public boolean onGround;
    public boolean inWater;
    public boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public void setPos(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
    }

    public double m_20185_() {
        return position.x();
    }

    public double m_20186_() {
        return position.y();
    }

    public double m_20189_() {
        return position.z();
    }

    public Vec3 m_20182_() {
        return position;
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 movement) {
        this.deltaMovement = movement;
    }

    public void m_20334_(double x, double y, double z) {
        m_20256_(new Vec3(x, y, z));
    }

    public float m_146908_() {
        return yRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public float getXRot() {
        return xRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    public void m_146870_() {
        removed = true;
        level.entities.remove(this);
    }

    public Vec3 m_146892_() {
        return position.m_82520_(0.0D, type.height * 0.85F, 0.0D);
    }

    /**
     * partialTick is ignored here, so the vector always uses the current rotations; the game
     * interpolates between the previous and current rotation.
     */
    public Vec3 m_20252_(float partialTick) {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public boolean m_20096_() {
        return onGround;
    }

    public boolean m_20069_() {
        return inWater;
    }

    public boolean m_204029_(TagKey<Fluid> tag) {
        return inWater && tag == FluidTags.f_13131_;
    }

    /**
     * Unlike the game, the input is neither normalized when longer than 1 nor dropped when near
     * zero before scaling.
     */
    public void m_19920_(float amount, Vec3 input) {
        double yaw = Math.toRadians(yRot);
        Vec3 push = input.m_82490_(amount);
        m_20256_(deltaMovement.m_82520_(push.x() * Math.cos(yaw) - push.z() * Math.sin(yaw), push.y(),
                push.z() * Math.cos(yaw) + push.x() * Math.sin(yaw)));
    }

    /**
     * The game also gives the dropped item its default pickup delay; none is set here.
     */
    public ItemEntity m_19983_(ItemStack stack) {
        if (level.m_5776_() || stack.m_41619_()) {
            return null;
        }
        ItemEntity item = new ItemEntity(level, m_20185_(), m_20186_(), m_20189_(), stack);
        level.addFreshEntity(item);
        return item;
    }

    public boolean m_20068_() {
        return false;
    }

    public boolean m_6063_() {
        return true;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public RandomSource m_217043_() {
        return f_19796_;
    }
}
