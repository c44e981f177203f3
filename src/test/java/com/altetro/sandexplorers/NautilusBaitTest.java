/*
 * Runs the nautilus bait cases inside the class loader from MixinLaunch.loader(), where the game
 * classes carry the mod's mixins. Each test names a public static method of Scenario, and run
 * loads Scenario through that loader and calls that method by reflection. Scenario casts a fishing
 * hook for a new player with the given hands, nibble value and hooked entity, keeps that hook, and
 * counts the sturgeons in the level.
 */
package com.altetro.sandexplorers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.altetro.sandexplorers.entity.Sturgeon;
import com.altetro.sandexplorers.example.Start;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import net.fabricmc.loader.impl.launch.MixinLaunch;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class NautilusBaitTest {
    @Test
    void baitCallsUpSturgeon() throws Throwable {
        run("bait");
    }

    @Test
    void otherwisePlainRetrieval() throws Throwable {
        run("plain");
    }

    static void run(String scenario) throws Throwable {
        try {
            Class.forName(Scenario.class.getName(), true, MixinLaunch.loader()).getMethod(scenario).invoke(null);
        } catch (InvocationTargetException e) {
            // Unwrapping rethrows the scenario's own assertion error, so JUnit reports it rather
            // than an InvocationTargetException.
            throw e.getCause();
        }
    }

    // Loaded by the mixin launch, so it runs on the game classes the mixins went into.
    public static class Scenario {
        static {
            // The static initializer runs once, when the mixin loader first uses Scenario, and
            // starts the mod there before any scenario runs.
            Start.forge();
        }

        /**
         * Static so the scenarios can inspect the last hook after fish returns.
         */
        static FishingHook hook;

        static int fish(ServerLevel level, ItemStack main, ItemStack off, int nibble, Entity hooked) {
            Player player = new Player(level);
            player.setItemInHand(InteractionHand.MAIN_HAND, main);
            player.setItemInHand(InteractionHand.OFF_HAND, off);
            hook = new FishingHook(player);
            hook.setNibble(nibble);
            hook.setHookedIn(hooked);
            // m_37156_ is called with an empty stack, and its int result is returned as it is.
            return hook.m_37156_(ItemStack.f_41583_);
        }

        static long sturgeons(ServerLevel level) {
            return level.entities.stream().filter(Sturgeon.class::isInstance).count();
        }

        public static void bait() {
            ServerLevel level = new ServerLevel();
            ItemStack bait = new ItemStack(SeaExplorers.NAUTILUS_BAIT.get(), 3);
            // Bait in the off hand, nibble 5 and nothing hooked gives result 1, one sturgeon, 3
            // baits down to 2, and the hook removed.
            assertEquals(1, fish(level, ItemStack.f_41583_, bait, 5, null));
            assertEquals(List.of(1L, 2, true), List.of(sturgeons(level), bait.getCount(), hook.removed));
        }

        public static void plain() {
            ServerLevel level = new ServerLevel(), peaceful = new ServerLevel();
            peaceful.difficulty = Difficulty.PEACEFUL;
            ItemStack bait = new ItemStack(SeaExplorers.NAUTILUS_BAIT.get(), 3), none = ItemStack.f_41583_;
            assertEquals(1, fish(peaceful, none, bait, 5, null));
            // On peaceful the result is still 1, but the hook's message key is PEACEFUL_BAIT and
            // no sturgeon appears.
            assertEquals(Sturgeon.PEACEFUL_BAIT, hook.m_37168_().message.key());
            // On normal difficulty a nibble of 0, bait in the main hand, and an entity already
            // hooked must each call no sturgeon; the bait stays at 3 through all of them.
            assertEquals(List.of(0, 1, 1), List.of(fish(level, none, bait, 0, null), fish(level, bait, none, 5, null),
                    fish(level, none, bait, 5, new Entity(null, level))));
            assertEquals(List.of(0L, 0L, 3), List.of(sturgeons(level), sturgeons(peaceful), bait.getCount()));
        }
    }
}
