/*
 * Builds and poses a sturgeon-shaped entity model. createBodyLayer describes the mesh as one
 * parent part, bone4, with thirteen named parts defined on it. The constructor takes the baked
 * part tree and keeps a field for bone4 and for each of those parts, and m_6973_ re-aims bone4
 * from the head yaw and pitch angles on each call. Because every other part is defined on bone4,
 * turning bone4 turns the whole fish as one rigid body. The individual fin and tail fields are
 * stored, but this class never moves them.
 */
package com.altetro.sandexplorers.client;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

public class SturgeonModel<T extends Entity> extends HierarchicalModel<T> {
	/**
	 * Top of the part tree, handed back by m_142109_ for the hierarchical base class to work from.
	 */
	private final ModelPart root;
	private final ModelPart bone4;
	private final ModelPart head;
	private final ModelPart body;
	private final ModelPart tail;
	private final ModelPart right_fin;
	private final ModelPart left_fin;
	private final ModelPart back_fin;
	private final ModelPart tail_fin;
	private final ModelPart bone;
	private final ModelPart bone2;
	private final ModelPart bone3;
	private final ModelPart left_fin2;
	private final ModelPart right_fin2;
	private final ModelPart back_fin2;

	/**
	 * The ModelPart passed in must come from the layer built by createBodyLayer, because each
	 * lookup uses the same string the part is defined under there; a name changed on only one side
	 * breaks construction here.
	 */
	public SturgeonModel(ModelPart root) {
		this.root = root;
		this.bone4 = root.m_171324_("bone4");
		this.head = root.m_171324_("bone4").m_171324_("head");
		this.body = root.m_171324_("bone4").m_171324_("body");
		this.tail = root.m_171324_("bone4").m_171324_("tail");
		this.right_fin = root.m_171324_("bone4").m_171324_("right_fin");
		this.left_fin = root.m_171324_("bone4").m_171324_("left_fin");
		this.back_fin = root.m_171324_("bone4").m_171324_("back_fin");
		this.tail_fin = root.m_171324_("bone4").m_171324_("tail_fin");
		this.bone = root.m_171324_("bone4").m_171324_("bone");
		this.bone2 = root.m_171324_("bone4").m_171324_("bone2");
		this.bone3 = root.m_171324_("bone4").m_171324_("bone3");
		this.left_fin2 = root.m_171324_("bone4").m_171324_("left_fin2");
		this.right_fin2 = root.m_171324_("bone4").m_171324_("right_fin2");
		this.back_fin2 = root.m_171324_("bone4").m_171324_("back_fin2");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// bone4 is the only part defined on the mesh root, and every later part is defined on
		// bone4, so their poses are offsets from bone4's pose of (0, 20, 1).
		PartDefinition bone4 = partdefinition.m_171599_("bone4", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 20.0F, 1.0F));

		bone4.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(32, 1).m_171488_(-2.5F, -2.0F, -3.0F, 5.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -2.0F, -12.0F));

		bone4.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(41, 18).m_171488_(-2.0F, -0.75F, -9.5F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(3, 1).m_171488_(-3.0F, -2.75F, 0.5F, 6.0F, 6.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -1.25F, -9.5F));

		bone4.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-2.0F, -3.5F, -1.0F, 4.0F, 6.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -0.5F, 5.0F));

		// The right and left fins sit at mirrored x positions, -4.5 and 4.5 here and -2.5 and 2.5
		// for right_fin2 and left_fin2, with the last pose value flipped in sign, so a change to
		// one side usually needs the matching change on the other.
		bone4.m_171599_("right_fin", CubeListBuilder.m_171558_().m_171514_(46, 46).m_171488_(0.5F, -2.0F, -2.5F, 1.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, 0.0F, -5.5F, 0.0F, 0.0F, 0.4363F));

		bone4.m_171599_("left_fin", CubeListBuilder.m_171558_().m_171514_(46, 32).m_171488_(-1.5F, -2.0F, -2.5F, 1.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.5F, 0.0F, -5.5F, 0.0F, 0.0F, -0.4363F));

		bone4.m_171599_("back_fin", CubeListBuilder.m_171558_().m_171514_(25, 46).m_171488_(-0.5F, -3.0F, 7.5F, 1.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -6.0F, -0.5F, -0.3054F, 0.0F, 0.0F));

		bone4.m_171599_("tail_fin", CubeListBuilder.m_171558_().m_171514_(21, 23).m_171488_(-1.5F, -3.0F, 1.0F, 3.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -0.5F, 14.0F));

		bone4.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171488_(-1.5F, -0.8244F, -3.2373F, 3.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.0F, 21.5F, -0.7418F, 0.0F, 0.0F));

		bone4.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(32, 28).m_171488_(-1.5F, -2.1756F, -3.2373F, 3.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -4.0F, 21.5F, 0.7418F, 0.0F, 0.0F));

		bone4.m_171599_("bone3", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171488_(-2.0F, -4.0F, -13.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.25F, -5.25F, 0.3054F, 0.0F, 0.0F));

		bone4.m_171599_("left_fin2", CubeListBuilder.m_171558_().m_171514_(38, 41).m_171488_(-0.5F, -2.0F, -3.5F, 1.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5F, 0.0F, 10.5F, 0.0F, 0.0F, -0.4363F));

		bone4.m_171599_("right_fin2", CubeListBuilder.m_171558_().m_171514_(17, 41).m_171488_(-0.5F, -2.0F, -2.5F, 1.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5F, 0.0F, 10.5F, 0.0F, 0.0F, 0.4363F));

		bone4.m_171599_("back_fin2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.5F, -2.0F, 1.5F, 1.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 3.0F, -0.5F, 0.3054F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public ModelPart m_142109_() {
		return root;
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		animate(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
	}

	private void animate(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Both angles are assigned rather than added, so each call replaces the previous rotation;
		// for example a netHeadYaw of 90 becomes about 1.5708, and a headPitch of -30 becomes
		// about -0.5236.
		this.bone4.f_104204_ = netHeadYaw * 0.017453292F; // degrees to radians
		this.bone4.f_104203_ = headPitch * 0.017453292F; // degrees to radians
	}
}
