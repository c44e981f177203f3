package com.altetro.sandexplorers.client;

import com.altetro.sandexplorers.SeaExplorersMod;
import com.altetro.sandexplorers.item.ExplorerHatItem;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * The explorer hat's armour model. Every loader registers LAYER with createBodyLayer, and the
 * model is baked from that registered layer.
 */
public class ExplorerHatModel {
	public static final ModelLayerLocation LAYER = new ModelLayerLocation(SeaExplorersMod.id("explorer_hat"), "main");
	public static final ResourceLocation TEXTURE = SeaExplorersMod.id(ExplorerHatItem.TEXTURE);

	private static HumanoidModel<LivingEntity> model;

	/**
	 * The humanoid mesh, seven parts, all empty but the head, which holds one box for the hat (the
	 * art is missing, so it is a plain brim over the head).
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -9.0F, -4.0F, 8.0F, 2.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		for (String part : List.of("hat", "body", "right_arm", "left_arm", "right_leg", "left_leg")) {
			partdefinition.m_171599_(part, CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		}
		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}

	/** Baked once, from LAYER, through the client's entity models. */
	public static HumanoidModel<LivingEntity> model() {
		if (model == null) {
			model = new HumanoidModel<>(Minecraft.m_91087_().m_167973_().m_171103_(LAYER));
		}
		return model;
	}

	/** What Forge's item and NeoForge's extensions event hand on for the hat. */
	public static IClientItemExtensions extensions() {
		return new IClientItemExtensions() {
			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
				return model();
			}
		};
	}
}
