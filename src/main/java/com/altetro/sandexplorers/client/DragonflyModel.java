/*
 * The dragonfly's model is a single root part baked from one box the size of Dragonfly.SIZE, which
 * SnailModel.box builds. It has no animation.
 */
package com.altetro.sandexplorers.client;

import com.altetro.sandexplorers.entity.Dragonfly;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;

/**
 * Placeholder dragonfly model: the art is missing, so it is one box the dragonfly's size.
 */
public class DragonflyModel<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart root;

	public DragonflyModel(ModelPart root) {
		this.root = root;
	}

	public static LayerDefinition createBodyLayer() {
		// The box is Dragonfly.SIZE blocks on each side, at 16 pixels a block.
		return SnailModel.box(Dragonfly.SIZE);
	}

	@Override
	public ModelPart m_142109_() {
		return root;
	}

	/**
	 * This is left empty, so the parts never move with the entity's motion or head.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
