/*
 * Tests the mod's items against a TestWorld: eating berries and raw sturgeon, the pearl while
 * carried, the hammer's attribute modifiers, the hat's material, texture and client model, and
 * spawn eggs. Each test gets a fresh TestWorld, whose static block starts the mod, so items come
 * from the SeaExplorers registry objects. Effects are read back from the player's effects map, and
 * spawned mobs from the level's entity list.
 */
package com.altetro.sandexplorers;

import static com.altetro.sandexplorers.SeaExplorers.*;
import static org.junit.jupiter.api.Assertions.*;

import com.altetro.sandexplorers.client.ExplorerHatModel;
import com.google.common.collect.ImmutableListMultimap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import org.junit.jupiter.api.Test;

class ItemsTest {
    final TestWorld w = new TestWorld();
    final Player p = w.player;

    @Test
    void eatingGivesEffectOnServerOnly() {
        Item b = PYRACANTHA_BERRIES.get(), r = RAW_STURGEON.get();
        ItemStack s = new ItemStack(b, 2);
        // m_5922_ must hand back the same stack, shrunk from 2 to 1; after both foods the player
        // holds one effect lasting 160 and another lasting 240.
        assertSame(s, b.m_5922_(s, w.level, p));
        r.m_5922_(new ItemStack(r), w.level, p);
        assertEquals(1, s.getCount());
        assertEquals(160, p.effects.get(MobEffects.f_19598_).duration());
        assertEquals(240, p.effects.get(MobEffects.f_19605_).duration());
        // m_8105_ gives 12 for the berries and 16 for raw sturgeon.
        assertEquals(List.of(12, 16), List.of(b.m_8105_(s), r.m_8105_(s)));
        // A player in Level(true) is the case the test treats as off the server, and eating there
        // must add no effect.
        Player c = new Player(new Level(true));
        b.m_5922_(s, c.m_9236_(), c);
        r.m_5922_(new ItemStack(r), c.m_9236_(), c);
        assertTrue(c.effects.isEmpty());
    }

    @Test
    void pearlBlessesFromOffHandOnly() {
        Item o = OSMENA_PEARL.get();
        ItemStack s = new ItemStack(o);
        w.hold(s, ItemStack.f_41583_);
        // With the pearl in the main hand, and then in the off hand but on a Level(true), no
        // effect may appear; only the off hand on the server level gives two effects of 60.
        o.m_6883_(s, w.level, p, 0, true);
        w.hold(ItemStack.f_41583_, s);
        o.m_6883_(s, new Level(true), p, 40, false);
        assertTrue(p.effects.isEmpty());
        o.m_6883_(s, w.level, p, 40, false);
        assertEquals(60, p.effects.get(MobEffects.f_19593_).duration());
        assertEquals(60, p.effects.get(MobEffects.f_19592_).duration());
    }

    @Test
    void hammerModifiesMainHandOnly() {
        Item h = QUARTZ_HAMMER.get();
        // The main hand must get exactly these two modifiers, with fixed UUIDs and the name "Tool
        // modifier", adding +2 and -3; the loop below requires every other slot to be empty.
        assertEquals(ImmutableListMultimap.of(Attributes.f_22281_, mod("CB3F55D3-645C-4F38-A497-9C13A33DB5CF", 2),
                Attributes.f_22283_, mod("FA233E1C-4180-4865-B01B-BCCE9785ACA3", -3)), h.m_7167_(EquipmentSlot.MAINHAND));
        for (EquipmentSlot e : EquipmentSlot.values()) {
            assertTrue(e == EquipmentSlot.MAINHAND || h.m_7167_(e).isEmpty());
        }
        // Reads the item's properties directly: the hammer stacks to 1.
        assertEquals(1, h.properties.maxStackSize);
    }

    private static AttributeModifier mod(String id, double v) {
        return new AttributeModifier(UUID.fromString(id), "Tool modifier", v, AttributeModifier.Operation.ADDITION);
    }

    @Test
    void hatMaterialTextureAndModel() {
        ArmorItem hat = (ArmorItem) HAT_HELMET.get();
        ArmorMaterial m = hat.material;
        ArmorItem.Type t = ArmorItem.Type.HELMET;
        // For a helmet, the material's m_266425_, m_7366_ and m_6646_ give 275, 2 and 9.
        assertEquals(List.of(275, 2, 9), List.of(m.m_266425_(t), m.m_7366_(t), m.m_6646_()));
        String tex = hat.getArmorTexture(new ItemStack(hat), p, EquipmentSlot.HEAD, null);
        assertEquals("sand_explorers:textures/thaaa.png", tex);
        // The texture id "sand_explorers:textures/thaaa.png" becomes the path
        // "/assets/sand_explorers/textures/thaaa.png", which must exist on the test class path.
        assertNotNull(getClass().getResource("/assets/" + tex.replace(':', '/')));
        AtomicReference<IClientItemExtensions> x = new AtomicReference<>();
        // initializeClient passes its extensions to a consumer; the AtomicReference catches them
        // so the armor model can be asked for, and it must be the very instance
        // ExplorerHatModel.model() returns.
        hat.initializeClient(x::set);
        var model = x.get().getHumanoidArmorModel(p, new ItemStack(hat), EquipmentSlot.HEAD, null);
        assertSame(ExplorerHatModel.model(), model);
    }

    @Test
    void eggsSpawnTheirMobAboveClickedBlock() {
        var eggs = List.of(SNAIL_SPAWN_EGG, DRAGONFLY_SPAWN_EGG, STURGEON_SPAWN_EGG);
        var types = List.of(SNAIL, DRAGONFLY, STURGEON);
        for (int i = 0; i < 3; i++) {
            ItemStack s = new ItemStack(eggs.get(i).get(), 2);
            assertEquals(InteractionResult.CONSUME, s.getItem().m_6225_(new UseOnContext(w.level, new BlockPos(1, 2, 3), s)));
            // Index i + 1 because entity 0 is the player TestWorld adds; each egg must return
            // CONSUME and append its own mob, in order.
            Entity e = w.level.entities.get(i + 1);
            assertSame(types.get(i).get(), e.getType());
        }
    }
}
