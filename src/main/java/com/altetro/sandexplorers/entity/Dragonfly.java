/*
 * Small flying mob that ignores gravity and moves through flying path navigation and a flying move
 * control. Its main goal wanders to random points in a 32-block cube around it. It is kept loaded,
 * never despawns by distance and gives no experience. hurt refuses three kinds of damage source
 * and passes all others to the normal damage logic.
 */
package com.altetro.sandexplorers.entity;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Dragonfly extends PathfinderMob {

    public static final float SIZE = 0.1F;

    public static final double MAX_HEALTH = 3.0D;
    /**
     * Used for both the movement speed and the flying speed attributes.
     */
    public static final double SPEED = 0.3D;
    public static final double ATTACK = 3.0D;

    public static final double WANDER_SPEED = 0.8D;
    public static final int WANDER_INTERVAL = 20;
    public static final float WANDER_RANGE = 16.0F;

    public static final float LEAP = 0.5F;

    public Dragonfly(EntityType<? extends Dragonfly> type, Level level) {
        super(type, level);
        // Setting the experience reward to zero means nothing drops on death.
        this.f_21364_ = 0;
        // The mob is marked persistent, and distance despawning is also turned off below, so a
        // dragonfly stays once spawned.
        this.m_21530_();
        // Turns at most 10 degrees per tick, and the true flag lets it hover in place rather than
        // sink when it has no move target.
        this.f_21342_ = new FlyingMoveControl(this, 10, true);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, MAX_HEALTH)
                .m_22268_(Attributes.f_22279_, SPEED)
                .m_22268_(Attributes.f_22281_, ATTACK)
                .m_22268_(Attributes.f_22280_, SPEED);
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        return new FlyingPathNavigation(this, level);
    }

    @Override
    protected void m_8099_() {
        // Lower numbers take precedence when goals compete, so wandering outranks looking around,
        // floating and leaping.
        this.f_21345_.m_25352_(1, new RandomStrollGoal(this, WANDER_SPEED, WANDER_INTERVAL) {
            // Picks a random point in a cube around the dragonfly, including above and below
            @Override
            protected Vec3 m_7037_() {
                RandomSource random = this.f_25725_.m_217043_();
                // Each axis is offset by a uniform value in [−16, 16); for example, a draw of 0.75
                // gives (0.75·2−1)·16 = +8 blocks. Y varies too, so the point can be underground
                // or high in the air, and the flying navigation decides whether it can be reached.
                return new Vec3(
                        this.f_25725_.m_20185_() + (random.m_188501_() * 2.0F - 1.0F) * WANDER_RANGE,
                        this.f_25725_.m_20186_() + (random.m_188501_() * 2.0F - 1.0F) * WANDER_RANGE,
                        this.f_25725_.m_20189_() + (random.m_188501_() * 2.0F - 1.0F) * WANDER_RANGE
                );
            }
        });
        this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(3, new FloatGoal(this));
        this.f_21345_.m_25352_(4, new LeapAtTargetGoal(this, LEAP));
    }

    @Override
    public boolean m_20068_() {
        // With gravity off, the dragonfly stays at whatever height its movement leaves it.
        return true;
    }

    @Override
    public boolean m_6785_(double distance) {
        return false;
    }

    private static boolean ignores(DamageSource source) {
        // Two tag checks and one exact damage-type check; a source matching any of them is
        // refused.
        return source.m_269533_(DamageTypeTags.f_268549_)
                || source.m_276093_(DamageTypes.f_268585_)
                || source.m_269533_(DamageTypeTags.f_268581_);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // The check short-circuits, so refused sources never reach super and report that no damage
        // was taken.
        return !ignores(source) && super.m_6469_(source, amount);
    }
}
