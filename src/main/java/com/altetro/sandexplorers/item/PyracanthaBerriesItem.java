/*
 * Berry food item that can also be planted: used on a suitable block, it takes one berry from the
 * stack and places a pyracantha bush in the block above.
 */
package com.altetro.sandexplorers.item;

import com.altetro.sandexplorers.SeaExplorers;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class PyracanthaBerriesItem extends FoodItem {

    public PyracanthaBerriesItem(final Properties properties, final int eatTicks, final Consumer<LivingEntity> effect) {
        super(properties, eatTicks, effect);
    }

    public InteractionResult m_6225_(final UseOnContext context) {
        final Level level = context.m_43725_();
        final BlockPos pos = context.m_8083_();
        final BlockState ground = level.m_8055_(pos);
        final BlockState above = level.m_8055_(pos.m_7494_());
        // Planting needs the clicked block to match one of two Blocks constants and the block
        // above to match one of two others; any other combination returns PASS and nothing is
        // changed.
        if ((ground.m_60713_(Blocks.f_50440_) || ground.m_60713_(Blocks.f_50493_)) && (above.m_60713_(Blocks.f_50016_) || above.m_60713_(Blocks.f_50627_))) {
            // The item count and the world change only where m_5776_() is false; the other side
            // changes nothing and only returns the result.
            if (!level.m_5776_()) {
                // Exactly one item is removed from the used stack before the bush's default state
                // is set one block up.
                context.m_43722_().m_41774_(1);
                level.m_7731_(pos.m_7494_(), SeaExplorers.PYRACANTHA_BERRY_BUSH.get().m_49966_(), 3);
            }
            // The result is built from the same m_5776_() flag, so both sides report the use, even
            // though only one side altered anything.
            return InteractionResult.m_19078_(level.m_5776_());
        }
        return InteractionResult.PASS;
    }
}
