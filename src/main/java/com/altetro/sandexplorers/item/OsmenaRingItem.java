/*
 * Grants two mob effects to a living entity while this ring is the stack returned by its
 * m_21206_(). The check runs each time m_6883_ runs, and only when level.m_5776_() is false.
 */
package com.altetro.sandexplorers.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class OsmenaRingItem extends Item {
	public static final int EFFECT_TICKS = 60;

	public OsmenaRingItem(Properties properties) {
		super(properties);
	}

	@Override
	public void m_6883_(ItemStack stack, Level level, Entity entityIn, int itemSlot, boolean isSelected) {
		super.m_6883_(stack, level, entityIn, itemSlot, isSelected);

		if (!level.m_5776_()) {
			blessOffhand(entityIn);
		}
	}

	private void blessOffhand(Entity entityIn) {
		if (entityIn instanceof LivingEntity livingEntity && livingEntity.m_21206_().m_150930_(this)) {
			// Both effects use amplifier 0 and a duration of EFFECT_TICKS (60). Re-adding them on
			// each call restarts that duration, so they run out about 60 ticks after the ring
			// stops being in that slot.
			livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, EFFECT_TICKS, 0, true, true));
			livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19592_, EFFECT_TICKS, 0, true, true));
		}
	}
}
