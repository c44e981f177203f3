/*
 * Drives the sturgeon's per-tick motion, its swim control, its leap flip and its death drops, and
 * the dragonfly's damage immunities, in a TestWorld. fish puts a sturgeon at x on the line z = -1
 * and marks it either on the ground or in water, tick calls m_8107_ n times, and d builds a
 * minecraft damage source with optional tags. Velocities and angles are compared exactly, so any
 * change to Sturgeon's constants or to its turning shows up here.
 */
package com.altetro.sandexplorers;

import static com.altetro.sandexplorers.SeaExplorers.*;
import static org.junit.jupiter.api.Assertions.*;

import com.altetro.sandexplorers.entity.Dragonfly;
import com.altetro.sandexplorers.entity.Sturgeon;
import java.util.List;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class MobsTest {
    final TestWorld w = new TestWorld();

    private Sturgeon fish(double x, boolean ground) {
        Sturgeon s = STURGEON.get().create(w.level);
        s.setPos(x, 0, -1);
        // The two flags are set opposite each other, so a new fish is on the ground or in water,
        // never both.
        s.onGround = ground;
        s.inWater = !ground;
        return s;
    }

    private static void tick(Sturgeon s, int n) {
        for (int i = 0; i < n; i++) {
            s.m_8107_();
        }
    }

    @SafeVarargs
    private static DamageSource d(String id, TagKey<DamageType>... tags) {
        return new DamageSource(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("minecraft", id)), tags);
    }

    @Test
    void sturgeonLeapsAtPlayerOnGround() {
        // on the 2nd tick the leap's facing shows (on the 1st the flip turns it at once)
        w.player.m_146922_(30);
        // The fish at x = -2 is near enough to leap: after two ticks it moves at (0.4, 0.3, 0.2),
        // its yaw, f_20883_ and f_20885_ take the player's 30, and its pitch is 5. The fish at x =
        // -9 only gets the upward 0.3 and keeps yaw and pitch at 0.
        Sturgeon s = fish(-2, true), far = fish(-9, true);
        tick(s, 2);
        tick(far, 2);
        assertEquals(new Vec3(0.4, 0.3, 0.2), s.m_20184_());
        assertEquals(List.of(30F, 30F, 30F, 5F), List.of(s.m_146908_(), s.f_20883_, s.f_20885_, s.getXRot()));
        assertEquals(new Vec3(0, 0.3, 0), far.m_20184_());
        assertEquals(List.of(0F, 0F), List.of(far.m_146908_(), far.getXRot()));
    }

    @Test
    void sturgeonDashesEvery30thTickWithTarget() {
        // ticks without a player in range do not count
        Sturgeon s = fish(-20, false);
        // At x = -20 no player is in range, so these 29 ticks add nothing; after the move to x =
        // -5, 29 more ticks leave it still and the 30th gives (1.5, 0, 0.3).
        tick(s, 29);
        s.setPos(-5, 0, -1);
        tick(s, 29);
        assertEquals(new Vec3(0, 0, 0), s.m_20184_());
        tick(s, 1);
        assertEquals(new Vec3(1.5, 0, 0.3), s.m_20184_());
        // Clearing the velocity and running 29 + 1 ticks again shows that the count starts over
        // after each dash.
        s.m_20334_(0, 0, 0);
        tick(s, 29);
        assertEquals(new Vec3(0, 0, 0), s.m_20184_());
        tick(s, 1);
        assertEquals(new Vec3(1.5, 0, 0.3), s.m_20184_());
    }

    @Test
    void sturgeonSwimsTowardNavigationTarget() {
        // from (0, 0, -1) to (0, 3, -5): yaw -180 wanted, 90 turned; speed 2 * SPEED / 8; climb 3/5
        Sturgeon s = fish(0, false), idle = fish(0, false);
        s.m_21573_().m_26519_(0, 3, -5, 2);
        s.m_21566_().m_8126_();
        // The wanted yaw is -180 but a single control tick turns only 90, so yaw and f_20883_ both
        // stop at -90.
        assertEquals(List.of(-90F, -90F), List.of(s.m_146908_(), s.f_20883_));
        assertEquals(2 * Sturgeon.SPEED / 8, s.m_6113_(), 1e-6);
        // Vertical speed is RISE plus speed × 0.6 × CLIMB, where 0.6 = 3 / 5 is the climb over the
        // distance in the comment above.
        assertEquals(Sturgeon.RISE + s.m_6113_() * 0.6 * Sturgeon.CLIMB, s.m_20184_().y(), 1e-6);
        // idle gets a speed but no move target, so after its control tick the speed must be 0.
        idle.m_7910_(1);
        idle.m_21566_().m_8126_();
        assertEquals(0, idle.m_6113_());
    }

    @Test
    void flipPitchesOver22TicksThenEnds() {
        // a leap starts the flip; once it ends, the next leap starts another
        w.player.m_146922_(30);
        Sturgeon s = fish(-1, true);
        float[] pitch = new float[22];
        // onGround is cleared after each tick, so only the first tick sees the ground and starts
        // the flip; pitch then rises by 5 to 35, falls back, and the 22nd sample is 5.
        for (int i = 0; i < 22; i++) {
            s.m_8107_();
            s.onGround = false;
            pitch[i] = s.getXRot();
        }
        assertArrayEquals(new float[]{10, 10, 15, 15, 20, 20, 25, 25, 25, 30, 30, 35, 35, 30, 30, 25, 25, 20, 20, 15, 15, 5}, pitch);
        assertEquals(-30, s.m_146908_());
        // Back on the ground once the flip has ended, one tick starts a new flip at pitch 10.
        s.onGround = true;
        s.m_8107_();
        assertEquals(10, s.getXRot());
    }

    @Test
    void sturgeonDropsSeededCaviarOnServerDeath() {
        // seeds 4 and 10 roll 8 + 8 and 8 + 0 (java.util.Random.nextInt(9))
        for (long seed : new long[]{4, 10}) {
            Sturgeon s = fish(0, false);
            // Seeding m_217043_ fixes the drop rolls, and 41 damage of type generic is applied to
            // each fish.
            s.m_217043_().setSeed(seed);
            s.m_6469_(d("generic"), 41);
        }
        // The only two stacks dropped are raw sturgeon, 16 and 8, which gives 24 in all.
        assertEquals(List.of(16, 8), w.drops().stream().map(ItemStack::getCount).toList());
        assertEquals(24, w.dropped(RAW_STURGEON.get()));
        // A plain Level(false), not a ServerLevel, gets no drops at all from m_6667_.
        Level l = new Level(false);
        STURGEON.get().create(l).m_6667_(d("generic"));
        assertTrue(l.entities.isEmpty());
    }

    @Test
    void dragonflyIgnoresFallDrowningAndWall() {
        Dragonfly f = DRAGONFLY.get().create(w.level);
        // Fall and drowning carry their damage tags, while the third source is
        // DamageTypes.f_268585_; each must be refused and leave health at 3, and then a generic
        // hit of 1 lands and takes it from 3 to 2.
        for (DamageSource s : List.of(d("fall", DamageTypeTags.f_268549_), d("drown", DamageTypeTags.f_268581_), new DamageSource(DamageTypes.f_268585_))) {
            assertFalse(f.m_6469_(s, 1));
        }
        assertEquals(3, f.getHealth());
        assertTrue(f.m_6469_(d("generic"), 1));
        assertEquals(2, f.getHealth());
    }
}
