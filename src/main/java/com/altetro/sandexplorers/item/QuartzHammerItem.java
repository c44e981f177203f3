/*
 * Defines a hammer item whose main-hand attribute modifiers add ATTACK_DAMAGE and ATTACK_SPEED.
 * The private constructor makes create the only way to build one, and create first passes the
 * properties through m_41487_(1).
 */
package com.altetro.sandexplorers.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;

public class QuartzHammerItem extends Item {
	public static final double ATTACK_DAMAGE = 2D;
	public static final double ATTACK_SPEED = -3D;

	private QuartzHammerItem(Item.Properties properties) {
		super(properties);
	}

	public static Item create(Properties properties) {
		return new QuartzHammerItem(properties.m_41487_(1));
	}

	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
		// Other slots fall back to the inherited modifiers, so the hammer changes f_22281_ and
		// f_22283_ only when it is held in the main hand.
		if (equipmentSlot != EquipmentSlot.MAINHAND) {
			return super.m_7167_(equipmentSlot);
		}

		// Both modifiers use ADDITION, so a base f_22283_ of 4 drops to 1 and a base f_22281_ of 1
		// rises to 3. The map is rebuilt on each call, reusing Item's f_41374_ and f_41375_ as the
		// modifier ids.
		return ImmutableMultimap.<Attribute, AttributeModifier>builder().put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", ATTACK_DAMAGE, AttributeModifier.Operation.ADDITION)).put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", ATTACK_SPEED, AttributeModifier.Operation.ADDITION)).build();
	}
}
