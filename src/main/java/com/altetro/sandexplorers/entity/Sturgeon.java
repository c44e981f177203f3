/*
 * Hostile water mob with 40 health that breathes underwater, ignores water currents, never
 * despawns by distance and chases and bites players. Each server tick, aiStep hops it when it is
 * on the ground and, if a player is close, lunges at them and starts a flip. It then calls flip,
 * which re-aims the fish at set ticks. In water it dashes at a nearby player on every 30th tick
 * that one is present. SwimControl steers and speeds the fish toward its move target and adds a
 * slight rise. onBaitFished spawns a sturgeon near a player holding the bait and uses one up.
 */
package com.altetro.sandexplorers.entity;

import com.altetro.sandexplorers.SeaExplorers;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.phys.Vec3;

public class Sturgeon extends Monster {

    public static final float WIDTH = 0.8F;
    public static final float HEIGHT = 0.5F;

    public static final double MAX_HEALTH = 40.0D;
    public static final double SPEED = 0.35D;
    public static final double ATTACK = 4.0D;
    public static final double KNOCKBACK_RESISTANCE = 0.3D;
    public static final double ATTACK_KNOCKBACK = 0.3D;

    public static final double CHASE_SPEED = 1.2D;
    public static final double SWIM_SPEED = 1.0D;
    public static final int SWIM_INTERVAL = 40;

    public static final int MIN_CAVIAR = 8;
    public static final int MAX_CAVIAR = 16;

    public static final double LAND_RANGE = 5.0D;
    public static final double LEAP_PULL = 0.2D;
    public static final double LEAP_UP = 0.3D;
    public static final float LEAP_PITCH = 5.0F;
    /**
     * Ticks, counted from the start of a flip, at which flip re-aims the fish; FLIP_PITCH holds
     * the pitch for the same index, so it needs an entry for every tick here. The last value ends
     * the flip, so it has to be the largest.
     */
    public static final int[] FLIP_TICKS = {1, 3, 5, 7, 10, 12, 14, 16, 18, 20, 22};
    public static final float[] FLIP_PITCH = {10, 15, 20, 25, 30, 35, 30, 25, 20, 15, 5};

    public static final double WATER_RANGE = 10.0D;
    public static final int DASH_INTERVAL = 30;
    public static final double DASH_PULL = 0.3D;

    public static final float WATER_ACCELERATION = 0.02F;
    public static final double RISE = 0.005D;
    public static final float MAX_TURN = 90.0F;
    public static final float SPEED_LERP = 0.125F;
    public static final double CLIMB = 0.1D;

    public static final double BAIT_REACH = 5.0D;
    public static final double BAIT_HEIGHT_REACH = 2.0D;
    public static final double BAIT_PULL = 0.5D;

    public static final String PEACEFUL_BAIT = "message.sand_explorers.peaceful_bait";

    /**
     * A value of −1 means no flip is running; 0 or more is the number of ticks since the flip
     * began.
     */
    private int flipTicks = -1;
    /**
     * Increases only on ticks spent in water with a player in range, and is never reset.
     */
    private int dashCounter;

    public Sturgeon(EntityType<? extends Sturgeon> type, Level level) {
        super(type, level);
        this.f_21364_ = 0;
        this.m_21530_();
        // Replaces the default move control so that the swim steering below drives the fish.
        this.f_21342_ = new SwimControl(this);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, MAX_HEALTH)
                .m_22268_(Attributes.f_22279_, SPEED)
                .m_22268_(Attributes.f_22281_, ATTACK)
                .m_22268_(Attributes.f_22278_, KNOCKBACK_RESISTANCE)
                .m_22268_(Attributes.f_22282_, ATTACK_KNOCKBACK);
    }

    @Override
    protected void m_8099_() {
        // Movement goals go to the goal selector and targeting goals to the target selector;
        // retaliating against an attacker (2) outranks picking the nearest player (3).
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, CHASE_SPEED, false));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        // The false flag means the player does not have to be visible to become the target.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, false));
        this.f_21345_.m_25352_(4, new RandomSwimmingGoal(this, SWIM_SPEED, SWIM_INTERVAL));
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        return new WaterBoundPathNavigation(this, level);
    }

    @Override
    public boolean m_6040_() {
        return true;
    }

    @Override
    public boolean m_6063_() {
        return false;
    }

    @Override
    public boolean m_6785_(double distance) {
        return false;
    }

    @Override
    public boolean m_6914_(LevelReader level) {
        // Only entity collisions are checked, so a spawn position inside water is accepted as long
        // as no other entity blocks it.
        return level.m_45784_(this);
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_11938_;
    }

    @Override
    public void m_7023_(Vec3 input) {
        if (this.m_20069_()) {
            // In water, an acceleration of 0.02 along the input direction is added before the
            // normal travel step moves the fish.
            this.m_19920_(WATER_ACCELERATION, input);
        }
        super.m_7023_(input);
    }

    @Override
    public void m_6667_(DamageSource source) {
        super.m_6667_(source);
        // Only the server spawns the drop.
        if (this.m_9236_() instanceof ServerLevel) {
            // The bounds are inclusive, so each death drops between 8 and 16 RAW_STURGEON.
            m_19983_(new ItemStack(SeaExplorers.RAW_STURGEON.get(),
                    Mth.m_216271_(this.f_19796_, MIN_CAVIAR, MAX_CAVIAR)));
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // All velocity and rotation changes below happen on the server only.
        if (this.m_9236_().m_5776_()) {
            return;
        }
        if (this.m_20096_()) {
            var target = this.m_9236_().m_45930_(this, LAND_RANGE);
            if (target != null) {
                // The horizontal pull is 0.2 of the offset to the player; a player 4 blocks east
                // and 1 south gives a velocity of (0.8, 0.3, 0.2).
                this.m_20334_((target.m_20185_() - this.m_20185_()) * LEAP_PULL, LEAP_UP,
                        (target.m_20189_() - this.m_20189_()) * LEAP_PULL);
                face(target.m_146908_(), LEAP_PITCH);
                // A flip that is already running is not restarted by further leaps.
                if (this.flipTicks < 0) {
                    this.flipTicks = 0;
                }
            } else {
                // With no player within 5 blocks, the fish just hops straight up.
                this.m_20334_(0.0D, LEAP_UP, 0.0D);
            }
        } else if (this.m_20069_()) {
            var target = this.m_9236_().m_45930_(this, WATER_RANGE);
            // The pre-increment runs only when a player within 10 blocks exists, so a dash fires
            // on every 30th such tick. It replaces the current motion with 0.3 of the offset; a
            // player 10 blocks away gives 3 blocks per tick toward them.
            if (target != null && ++this.dashCounter % DASH_INTERVAL == 0) {
                this.m_20256_(target.m_20182_().m_82546_(this.m_20182_()).m_82490_(DASH_PULL));
            }
        }
        // Runs whichever branch was taken; a flip started this tick reaches count 1 immediately
        // and gets its first pitch.
        flip();
    }

    public static boolean onBaitFished(Player player) {
        // Only the off-hand item counts, and only on the server.
        if (player.m_9236_() instanceof ServerLevel level
                && player.m_21206_().m_150930_(SeaExplorers.NAUTILUS_BAIT.get())) {
            if (level.m_46791_() == Difficulty.PEACEFUL) {
                // On Peaceful, a translated message goes to the action bar, no fish spawns and the
                // bait is kept.
                player.m_5661_(Component.m_237115_(PEACEFUL_BAIT), true);
                return false;
            }
            var water = look(player, BAIT_REACH);
            var land = look(player, BAIT_HEIGHT_REACH);
            // X and Z come from the block hit within 5 blocks, and Y from the block hit within 2
            // blocks; both rays pass through water, so they stop on solid blocks.
            var spot = new BlockPos(water.m_123341_(), land.m_123342_(), water.m_123343_());
            var sturgeon = SeaExplorers.STURGEON.get().m_262496_(level, spot, MobSpawnType.MOB_SUMMONED);
            if (sturgeon != null) {
                // The pull uses the target block's position rather than where the fish actually
                // spawned: 0.5 of the offset toward the player horizontally, plus 0.3 upward.
                sturgeon.m_20334_((player.m_20185_() - water.m_123341_()) * BAIT_PULL, LEAP_UP,
                        (player.m_20189_() - water.m_123343_()) * BAIT_PULL);
            }
            // One bait is used up even when the spawn call returns null.
            player.m_21206_().m_41774_(1);
            return true;
        }
        return false;
    }

    private static BlockPos look(Player player, double reach) {
        var eye = player.m_146892_();
        // The ray runs from the player's eyes along the look direction for reach blocks.
        var end = eye.m_82549_(player.m_20252_(1.0F).m_82490_(reach));
        // Outline shapes are tested and fluids are skipped; the result's block position is
        // returned whether or not the ray hit anything.
        return player.m_9236_().m_45547_(new ClipContext(eye, end, ClipContext.Block.OUTLINE,
                ClipContext.Fluid.NONE, player)).m_82425_();
    }

    private void flip() {
        if (this.flipTicks < 0) {
            return;
        }
        this.flipTicks++;
        // Every entry is scanned; the entry whose tick equals the counter re-faces the fish toward
        // the nearest player within 5 blocks. For example, tick 5 matches index 2 and sets a pitch
        // of 20. Ticks between entries leave the rotation alone.
        for (int i = 0; i < FLIP_TICKS.length; i++) {
            if (FLIP_TICKS[i] == this.flipTicks) {
                var target = this.m_9236_().m_45930_(this, LAND_RANGE);
                if (target != null) {
                    // The player's yaw is negated before use, and nothing changes if no player is
                    // still within 5 blocks.
                    face(-target.m_146908_(), FLIP_PITCH[i]);
                }
            }
        }
        // At tick 22 the counter returns to −1, so a flip lasts 22 ticks.
        if (this.flipTicks >= FLIP_TICKS[FLIP_TICKS.length - 1]) {
            this.flipTicks = -1;
        }
    }

    private void face(float yaw, float pitch) {
        // Current and previous yaw of body and head are all set to the same value so nothing
        // interpolates from the old rotation.
        this.m_146922_(yaw);
        this.f_19859_ = yaw;
        this.f_20883_ = yaw;
        this.f_20884_ = yaw;
        this.f_20885_ = yaw;
        this.f_20886_ = yaw;
        this.m_146926_(pitch);
    }

    private static class SwimControl extends MoveControl {

        private final Sturgeon fish;

        SwimControl(Sturgeon fish) {
            super(fish);
            this.fish = fish;
        }

        @Override
        public void m_8126_() {
            // While its eyes are in water, the fish gains 0.005 upward velocity every tick.
            if (this.fish.m_204029_(FluidTags.f_13131_)) {
                this.fish.m_20256_(this.fish.m_20184_().m_82520_(0.0D, RISE, 0.0D));
            }
            // The fish steers only while a move is requested and navigation still has a path;
            // otherwise its speed drops to zero.
            if (this.f_24981_ == MoveControl.Operation.MOVE_TO && !this.fish.m_21573_().m_26571_()) {
                double dx = this.f_24975_ - this.fish.m_20185_();
                double dy = this.f_24976_ - this.fish.m_20186_();
                double dz = this.f_24977_ - this.fish.m_20189_();
                double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
                // The atan2 angle is converted from radians to degrees, then shifted by 90 so that
                // zero yaw faces +Z; a target straight along +Z gives 90 − 90 = 0.
                float yaw = (float) (Mth.m_14136_(dz, dx) * 57.2957763671875) - 90.0F;
                // Yaw turns toward the target by at most 90 degrees per tick, and the body yaw
                // follows it.
                this.fish.m_146922_(this.m_24991_(this.fish.m_146908_(), yaw, MAX_TURN));
                this.fish.f_20883_ = this.fish.m_146908_();
                float speed = (float) (this.f_24978_ * this.fish.m_21133_(Attributes.f_22279_));
                // Speed moves one eighth of the way toward the speed modifier × movement speed
                // each tick; from rest with modifier 1.0, the target is 0.35 and the first tick
                // reaches 0.04375.
                this.fish.m_7910_(Mth.m_14179_(SPEED_LERP, this.fish.m_6113_(), speed));
                // Skipped at zero distance, where dividing by length would be undefined.
                if (length > 0.0D) {
                    // Adds speed × (dy / length) × 0.1 to the vertical velocity; heading straight
                    // up at a speed of 0.35 adds 0.035.
                    this.fish.m_20256_(this.fish.m_20184_().m_82520_(0.0D, this.fish.m_6113_() * dy / length * CLIMB, 0.0D));
                }
            } else {
                this.fish.m_7910_(0.0F);
            }
        }
    }
}
