// Stand-in for the game's FishingHook: owner, nibble and hooked entity; retrieve does the plain thing (the mod's mixin goes in at its head).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class FishingHook extends Entity {
    private final Player owner;
    private int f_37089_;
    private Entity f_37094_;

    public FishingHook(Player owner) {
        super(EntityType.FISHING_BOBBER, owner.m_9236_());
        this.owner = owner;
    }

    public void setNibble(int ticks) {
        this.f_37089_ = ticks;
    }

    public void setHookedIn(Entity entity) {
        this.f_37094_ = entity;
    }

    public Player m_37168_() {
        return owner;
    }

    public int m_37156_(ItemStack rod) {
        int result = f_37094_ != null || f_37089_ > 0 ? 1 : 0;
        m_146870_();
        return result;
    }
}
