// Stand-in for the game's Player: creative flag, inventory, open menu and the last message shown.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    public boolean creative;
    public AbstractContainerMenu containerMenu;
    public Component message;
    private int menuId;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Player(Level level) {
        super((EntityType) EntityType.PLAYER, level);
    }

    public boolean m_7500_() {
        return creative;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public OptionalInt m_5893_(MenuProvider provider) {
        // Unlike the game's server player, a null menu is still kept and the id comes back
        // present.
        containerMenu = provider.m_7208_(++menuId, inventory, this);
        return OptionalInt.of(menuId);
    }

    public void m_5661_(Component message, boolean actionBar) {
        this.message = message;
    }
}
