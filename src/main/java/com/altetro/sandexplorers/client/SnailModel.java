package com.altetro.sandexplorers.client;

import com.altetro.sandexplorers.entity.Snail;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.Entity;

/**
 * Placeholder snail model: the art is missing, so it is one box the snail's size.
 */
public class SnailModel<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart root;

	public SnailModel(ModelPart root) {
		this.root = root;
	}

	public static LayerDefinition createBodyLayer() {
		return box(Snail.SIZE);
	}

	/**
	 * One "body" box, size blocks on each side (16 pixels a block), standing on the ground, on a
	 * 64 by 64 sheet.
	 */
	static LayerDefinition box(float size) {
		MeshDefinition meshdefinition = new MeshDefinition();
		float pixels = size * 16.0F;
		meshdefinition.m_171576_().m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-pixels / 2, -pixels, -pixels / 2, pixels, pixels, pixels, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public ModelPart m_142109_() {
		return root;
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
