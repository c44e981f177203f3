// Stand-in for the game's PathNavigation: no path is searched; it is done until moveTo gives it a target, which it hands to the mob's move control.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class PathNavigation {
    protected final Mob mob;
    private boolean moving;

    public PathNavigation(Mob mob, Level level) {
        this.mob = mob;
    }

    public boolean m_26519_(double x, double y, double z, double speed) {
        moving = true;
        mob.m_21566_().m_6849_(x, y, z, speed);
        return true;
    }

    public boolean m_26571_() {
        return !moving;
    }
}
