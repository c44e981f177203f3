// Stand-in for the game's Goal: the base of the goals the mobs register.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
