/*
 * Slow ground mob with 3 health that wanders, looks around, keeps afloat in water and may leap at
 * a target. It gives no experience and is kept loaded, never despawning by distance.
 */
package com.altetro.sandexplorers.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.level.Level;

public class Snail extends PathfinderMob {

    public static final float SIZE = 0.3F;

    public static final double MAX_HEALTH = 3.0D;
    /**
     * The stroll goal uses a speed modifier of 1.0, so the snail walks at exactly this 0.1.
     */
    public static final double SPEED = 0.1D;
    public static final double ATTACK = 3.0D;

    public static final float LEAP = 0.5F;

    public Snail(EntityType<? extends Snail> type, Level level) {
        super(type, level);
        // With no experience reward, nothing drops on death.
        this.f_21364_ = 0;
        // Together with the distance-despawn override below, this keeps the snail in the world
        // once spawned.
        this.m_21530_();
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, MAX_HEALTH)
                .m_22268_(Attributes.f_22279_, SPEED)
                .m_22268_(Attributes.f_22281_, ATTACK);
    }

    @Override
    protected void m_8099_() {
        // The lowest number wins a conflict, so wandering comes first and leaping last.
        this.f_21345_.m_25352_(1, new RandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(3, new FloatGoal(this));
        this.f_21345_.m_25352_(4, new LeapAtTargetGoal(this, LEAP));
    }

    @Override
    public boolean m_6785_(double distance) {
        return false;
    }
}
