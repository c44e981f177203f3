// Stand-in for Fabric API's ArmorRenderer: keeps the renderer per item and each part it is asked to render.
package net.fabricmc.fabric.api.client.rendering.v1;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

@FunctionalInterface
public interface ArmorRenderer {
    Map<Item, ArmorRenderer> RENDERERS = new LinkedHashMap<>();
    List<Part> RENDERED = new ArrayList<>();

    void render(PoseStack matrices, MultiBufferSource buffers, ItemStack stack, LivingEntity entity, EquipmentSlot slot, int light, HumanoidModel<LivingEntity> context);

    static void register(ArmorRenderer renderer, ItemLike... items) {
        for (ItemLike item : items) {
            RENDERERS.put(item.m_5456_(), renderer);
        }
    }

    static void renderPart(PoseStack matrices, MultiBufferSource buffers, int light, ItemStack stack, Model model, ResourceLocation texture) {
        RENDERED.add(new Part(model, texture));
    }

    record Part(Model model, ResourceLocation texture) {
    }
}
