/*
 * Food item with a configurable eating time and an extra effect that runs on the eater after the
 * base eating logic finishes. The static food helper builds the nutrition settings that go into
 * the properties before construction.
 */
package com.altetro.sandexplorers.item;

import java.util.function.Consumer;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FoodItem extends Item {
    private final int eatTicks;
    private final Consumer<LivingEntity> effect;

    public FoodItem(final Properties properties, final int eatTicks, final Consumer<LivingEntity> effect) {
        super(properties);
        this.eatTicks = eatTicks;
        this.effect = effect;
    }

    /**
     * Builds FoodProperties from nutrition and saturationMod, adds m_38765_ only when berry is
     * true, and returns properties with the result attached. The eatTicks parameter is not read
     * here, so the same value must still be passed to the constructor to take effect.
     */
    public static Properties food(final Properties properties, final int nutrition, final float saturationMod, final boolean berry, final int eatTicks) {
        FoodProperties.Builder food = new FoodProperties.Builder().m_38760_(nutrition).m_38758_(saturationMod);
        if (berry) {
            food = food.m_38765_();
        }
        return properties.m_41489_(food.m_38767_());
    }

    public int m_8105_(final ItemStack stack) {
        return this.eatTicks;
    }

    /**
     * The base call runs first and its result is returned unchanged; the effect runs only where
     * level.m_5776_() is false, so it fires on one side per eat and is not repeated on the other.
     */
    public ItemStack m_5922_(final ItemStack stack, final Level level, final LivingEntity entity) {
        final ItemStack result = super.m_5922_(stack, level, entity);
        if (!level.m_5776_()) {
            this.effect.accept(entity);
        }
        return result;
    }
}
