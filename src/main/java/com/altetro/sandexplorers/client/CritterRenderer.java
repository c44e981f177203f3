/*
 * One mob renderer class serves the snail, dragonfly and sturgeon. Each static factory bakes that
 * creature's model layer from the renderer context and pairs the model with a fixed texture and
 * shadow radius. The texture getter then returns that same texture for every entity the renderer
 * draws. Adding another critter follows the same pattern: a layer key, a texture, a shadow
 * constant and a factory.
 */
package com.altetro.sandexplorers.client;

import com.altetro.sandexplorers.SeaExplorersMod;
import com.altetro.sandexplorers.entity.Dragonfly;
import com.altetro.sandexplorers.entity.Snail;
import com.altetro.sandexplorers.entity.Sturgeon;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public class CritterRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {

    /**
     * Baking looks a layer up by this key, so it has to match the key its layer definition is
     * registered under.
     */
    public static final ModelLayerLocation SNAIL_LAYER = new ModelLayerLocation(SeaExplorersMod.id("snail"), "main");
    public static final ModelLayerLocation DRAGONFLY_LAYER = new ModelLayerLocation(SeaExplorersMod.id("dragonfly"), "main");
    public static final ModelLayerLocation STURGEON_LAYER = new ModelLayerLocation(SeaExplorersMod.id("sturgeon"), "main");

    public static final ResourceLocation SNAIL_TEXTURE = SeaExplorersMod.id("textures/snail_2.png");
    public static final ResourceLocation DRAGONFLY_TEXTURE = SeaExplorersMod.id("textures/dragonfli.png");
    public static final ResourceLocation STURGEON_TEXTURE = SeaExplorersMod.id("textures/fishymcfish.png");

    public static final float SNAIL_SHADOW = 0.5F;
    /**
     * A radius of zero means the dragonfly casts no shadow.
     */
    public static final float DRAGONFLY_SHADOW = 0.0F;
    public static final float STURGEON_SHADOW = 0.5F;

    /**
     * Set once per renderer and shared by every entity of that type, so there are no per-entity or
     * state-based skins.
     */
    private final ResourceLocation texture;

    public CritterRenderer(EntityRendererProvider.Context context, EntityModel<T> model, ResourceLocation texture, float shadow) {
        super(context, model, shadow);
        this.texture = texture;
    }

    public static CritterRenderer<Snail> snail(EntityRendererProvider.Context context) {
        // The type argument is inferred from the return type, which ties both the model and the
        // renderer to Snail.
        return new CritterRenderer<>(context, new SnailModel<>(context.m_174023_(SNAIL_LAYER)), SNAIL_TEXTURE, SNAIL_SHADOW);
    }

    public static CritterRenderer<Dragonfly> dragonfly(EntityRendererProvider.Context context) {
        return new CritterRenderer<>(context, new DragonflyModel<>(context.m_174023_(DRAGONFLY_LAYER)), DRAGONFLY_TEXTURE, DRAGONFLY_SHADOW);
    }

    public static CritterRenderer<Sturgeon> sturgeon(EntityRendererProvider.Context context) {
        return new CritterRenderer<>(context, new SturgeonModel<>(context.m_174023_(STURGEON_LAYER)), STURGEON_TEXTURE, STURGEON_SHADOW);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        // The entity is ignored; the answer depends only on which factory built this renderer.
        return texture;
    }
}
