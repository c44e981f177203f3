// Stand-in for the game's RandomStrollGoal: keeps its mob, speed and interval; getPosition is where the mob would wander.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
    protected final PathfinderMob f_25725_;
    public final double speedModifier;
    public final int interval;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this(mob, speedModifier, 120);
    }

    public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
        this.f_25725_ = mob;
        this.speedModifier = speedModifier;
        this.interval = interval;
    }

    protected Vec3 m_7037_() {
        return f_25725_.m_20182_();
    }

    public Vec3 getPosition() {
        return m_7037_();
    }
}
