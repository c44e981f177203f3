/*
 * Defines a helmet item with its own anonymous ArmorMaterial, which takes per-slot durability and
 * defense from fixed four-entry tables and adds constant values for the remaining properties. The
 * item uses the mod's own texture path for its armor texture and hands client rendering to
 * ExplorerHatModel.
 */
package com.altetro.sandexplorers.item;

import com.altetro.sandexplorers.SeaExplorers;
import com.altetro.sandexplorers.SeaExplorersMod;
import com.altetro.sandexplorers.client.ExplorerHatModel;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class ExplorerHatItem extends ArmorItem {
    public static final String NAME = "hat";
    public static final int DURABILITY_MULTIPLIER = 25;
    public static final int ENCHANTABILITY = 9;
    public static final String TEXTURE = "textures/thaaa.png";
    /**
     * Both tables are indexed by slot.m_266308_().m_20749_(), and durability is the table entry
     * times DURABILITY_MULTIPLIER; for example, index 0 gives 13 * 25 = 325. The item is built
     * with Type.HELMET, so a worn hat only ever reads one entry of each table.
     */
    public static final ArmorMaterial MATERIAL = new ArmorMaterial() {
        public int m_266425_(final Type slot) {
            return new int[]{13, 15, 16, 11}[slot.m_266308_().m_20749_()] * DURABILITY_MULTIPLIER;
        }

        public int m_7366_(final Type slot) {
            return new int[]{2, 5, 6, 2}[slot.m_266308_().m_20749_()];
        }

        public int m_6646_() {
            return ENCHANTABILITY;
        }

        public SoundEvent m_7344_() {
            return SoundEvents.f_11678_;
        }

        public Ingredient m_6230_() {
            return Ingredient.f_43901_;
        }

        public String m_6082_() {
            return NAME;
        }

        public float m_6651_() {
            return 0.0f;
        }

        public float m_6649_() {
            return 0.0f;
        }
    };

    public ExplorerHatItem(final Properties properties) {
        super(ExplorerHatItem.MATERIAL, Type.HELMET, properties);
    }

    /**
     * This factory has the key-to-object shape that ForgeRegistrar.register takes, and it derives
     * the item properties from that key through SeaExplorers.properties.
     */
    public static Item create(ResourceKey<Item> key) {
        return new ExplorerHatItem(SeaExplorers.properties(key));
    }

    /**
     * The stack, entity, slot and type are ignored, so every wearer and every layer gets the same
     * path: the mod id and TEXTURE joined by a colon.
     */
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return SeaExplorersMod.MOD_ID + ":" + TEXTURE;
    }

    /**
     * Passes the extensions object from ExplorerHatModel to the consumer, which ties the hat item
     * to its custom client model.
     */
    public void initializeClient(Consumer<IClientItemExtensions> consumer)  {
        consumer.accept(ExplorerHatModel.extensions());
    }
}
