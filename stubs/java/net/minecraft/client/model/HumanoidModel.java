// Stand-in for the game's HumanoidModel: reads the seven humanoid parts from its root; copies its pose onto another.
package net.minecraft.client.model;

import java.util.List;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    public static final List<String> PARTS = List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg");

    public final ModelPart head;
    private final List<ModelPart> parts;

    public HumanoidModel(ModelPart root) {
        this.parts = PARTS.stream().map(root::m_171324_).toList();
        this.head = parts.get(0);
    }

    /**
     * Copies only x and y rotations; the game's version also copies positions and z rotation.
     */
    public void copyPropertiesTo(HumanoidModel<?> other) {
        for (int i = 0; i < parts.size(); i++) {
            other.parts.get(i).f_104203_ = parts.get(i).f_104203_;
            other.parts.get(i).f_104204_ = parts.get(i).f_104204_;
        }
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        head.f_104204_ = netHeadYaw * 0.017453292F;
        head.f_104203_ = headPitch * 0.017453292F;
    }
}
