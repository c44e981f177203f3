/*
 * Registers the mod's blocks, block items, plain items, urn block entity types, urn menus,
 * entities, spawn eggs and one feature through a Registrar, and keeps the returned Supplier for
 * each in a static field. It then sorts the item suppliers into creative tabs. register must run
 * before addToCreativeTabs or onBlockBreak, because every Supplier field stays null until register
 * assigns it. onBlockBreak uses those suppliers on the server to add extra drops when certain
 * blocks break, sending each one through drop and dropChance. The other public helpers hand stacks
 * to a player and load or place structure templates named by a path.
 */
package com.altetro.sandexplorers;

import com.altetro.sandexplorers.block.CrushingPlateBlock;
import com.altetro.sandexplorers.block.GeneratorBlock;
import com.altetro.sandexplorers.block.HammerStandBlock;
import com.altetro.sandexplorers.block.PyracanthaBushBlock;
import com.altetro.sandexplorers.block.ShapedBlock;
import com.altetro.sandexplorers.block.SkeletonBlock;
import com.altetro.sandexplorers.block.UrnBlock;
import com.altetro.sandexplorers.block.UrnBlockEntity;
import com.altetro.sandexplorers.entity.Dragonfly;
import com.altetro.sandexplorers.entity.Snail;
import com.altetro.sandexplorers.entity.Sturgeon;
import com.altetro.sandexplorers.inventory.UrnMenu;
import com.altetro.sandexplorers.item.ExplorerHatItem;
import com.altetro.sandexplorers.item.FoodItem;
import com.altetro.sandexplorers.item.OsmenaRingItem;
import com.altetro.sandexplorers.item.PyracanthaBerriesItem;
import com.altetro.sandexplorers.item.QuartzHammerItem;
import com.altetro.sandexplorers.world.BuriedCaveFeature;

import java.util.List;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ForgeSpawnEggItem;

public class SeaExplorers {
    /**
     * Passed as the second argument next to a strength constant in the block property chains, so
     * every block that takes it shares one value; ANCIENT_POT and the bush blocks do not receive
     * it.
     */
    public static final float RESISTANCE = 10.0F;
    public static final float MOSSY_DIRT_STRENGTH = 0.3F;
    public static final float ANCIENT_MOSSY_DIRT_STRENGTH = 0.6F;
    public static final float FOSSIL_STRENGTH = 0.5F;
    public static final float POT_STRENGTH = 0.55F;
    public static final float SKELETON_STRENGTH = 0.05F;
    public static final float HAMMER_STAND_STRENGTH = 0.6F;
    public static final float PLATE_STRENGTH = 0.4F;
    public static final float GENERATOR_STRENGTH = 1.0F;

    /**
     * Slot counts handed to UrnBlock: URN and NORMALURNTWO take 25, SMALLURN and SMALLURNTWO take
     * 20, and the two heights are paired with them the same way.
     */
    public static final int BIG_URN_SLOTS = 25;
    public static final int SMALL_URN_SLOTS = 20;
    public static final double BIG_URN_HEIGHT = 20.0D;
    public static final double SMALL_URN_HEIGHT = 16.0D;
    /**
     * Given to URN and SMALLURN and read back through shellChance() in onBlockBreak; the two TWO
     * urns pass 0.0F in its place.
     */
    public static final float URN_SHELL_CHANCE = 0.1F;
    /**
     * Shape handed to the ANCIENT_POT ShapedBlock; it is built once and shared through this field.
     */
    public static final VoxelShape POT_SHAPE = Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 12.0D, 12.0D);

    /**
     * Durations are in ticks. The eat values go both into FoodItem.food and into the item
     * constructors. At the usual 20 ticks per second the effects last 160 / 20 = 8 seconds for the
     * berries and 240 / 20 = 12 seconds for the sturgeon.
     */
    public static final int BERRY_EAT_TICKS = 12;
    public static final int BERRY_HASTE_TICKS = 160;
    public static final int CAVIAR_EAT_TICKS = 16;
    public static final int CAVIAR_REGEN_TICKS = 240;

    public static final int BUSH_FLAMMABILITY = 100;
    public static final int BUSH_FIRE_SPREAD = 60;
    /**
     * Thresholds for onBlockBreak's fossil stone rolls, each rolled on its own, so one break can
     * yield several extras. SKELETON_MAX_BONES sets the random bone bound for a skeleton broken
     * without the enchantment.
     */
    public static final float FOSSIL_EXTRA_BONE = 0.3F;
    public static final float FOSSIL_DIAMOND = 0.02F;
    public static final float FOSSIL_COAL = 0.2F;
    public static final float FOSSIL_EMERALD = 0.04F;
    public static final int SKELETON_MAX_BONES = 5;

    /**
     * Registered handles that stay null until register assigns them; the lambdas in register read
     * these fields only when invoked, so they see the values assigned later in the same method.
     */
    public static Supplier<Block> MOSSY_DIRT;
    public static Supplier<Block> ANCIENT_MOSSY_DIRT;
    public static Supplier<Block> ANCIENT_FOSSILE_STONE;
    public static Supplier<Block> ANCIENT_POT;

    public static Supplier<Block> URN;
    public static Supplier<Block> SMALLURN;
    public static Supplier<Block> NORMALURNTWO;
    public static Supplier<Block> SMALLURNTWO;

    public static Supplier<Block> SKELETON;

    public static Supplier<Block> HAMMER_STAND;
    public static Supplier<Block> HAMMERSTANDWITH;

    public static Supplier<Block> WOODEN_PLATE;
    public static Supplier<Block> WOODENCRUSHED;
    public static Supplier<Block> WOODENPLATEWITHSEA;
    public static Supplier<Block> WOODENPLATEPREMADE;

    public static Supplier<Block> PYRACANTHA_BERRY_BUSH;
    public static Supplier<Block> PYRANTSECOND;
    public static Supplier<Block> PYRANTFINAL;

    public static Supplier<Block> GENERATOR;

    public static Supplier<Item> MOSSY_DIRT_ITEM;
    public static Supplier<Item> ANCIENT_MOSSY_DIRT_ITEM;
    public static Supplier<Item> ANCIENT_FOSSILE_STONE_ITEM;
    public static Supplier<Item> ANCIENT_POT_ITEM;

    public static Supplier<Item> URN_ITEM;
    public static Supplier<Item> SMALLURN_ITEM;
    public static Supplier<Item> NORMALURNTWO_ITEM;
    public static Supplier<Item> SMALLURNTWO_ITEM;

    public static Supplier<Item> SKELETON_ITEM;

    public static Supplier<Item> HAMMER_STAND_ITEM;
    public static Supplier<Item> HAMMERSTANDWITH_ITEM;

    public static Supplier<Item> WOODEN_PLATE_ITEM;
    public static Supplier<Item> WOODENCRUSHED_ITEM;
    public static Supplier<Item> WOODENPLATEWITHSEA_ITEM;
    public static Supplier<Item> WOODENPLATEPREMADE_ITEM;

    public static Supplier<Item> PYRACANTHA_BERRY_BUSH_ITEM;
    public static Supplier<Item> PYRANTSECOND_ITEM;
    public static Supplier<Item> PYRANTFINAL_ITEM;

    public static Supplier<Item> GENERATOR_ITEM;

    public static Supplier<Item> PYRACANTHA_BERRIES;
    public static Supplier<Item> RAW_STURGEON;
    public static Supplier<Item> QUARTZ_HAMMER;
    public static Supplier<Item> OSMANE_PEARL;
    public static Supplier<Item> OSMENA_PEARL;
    public static Supplier<Item> NAUTILUS_BAIT;
    public static Supplier<Item> CERAMIC_SHARD;
    public static Supplier<Item> ANCIENT_PAPER;
    public static Supplier<Item> ANCIENTTWO;
    public static Supplier<Item> HAT_HELMET;

    /**
     * One block entity type per urn block, each built by urnEntity for its matching block and
     * reached by that block through the supplier it was given.
     */
    public static Supplier<BlockEntityType<UrnBlockEntity>> URN_ENTITY;
    public static Supplier<BlockEntityType<UrnBlockEntity>> SMALLURN_ENTITY;
    public static Supplier<BlockEntityType<UrnBlockEntity>> NORMALURNTWO_ENTITY;
    public static Supplier<BlockEntityType<UrnBlockEntity>> SMALLURNTWO_ENTITY;

    /**
     * Built from UrnMenu::big and UrnMenu::small with the same FeatureFlags value; BIG_URN_MENU is
     * registered under "smallgui" and SMALL_URN_MENU under "supermall".
     */
    public static Supplier<MenuType<UrnMenu>> BIG_URN_MENU;
    public static Supplier<MenuType<UrnMenu>> SMALL_URN_MENU;

    /**
     * Each spawn egg below takes one of these entity suppliers itself, not the resolved type.
     */
    public static Supplier<EntityType<Snail>> SNAIL;
    public static Supplier<EntityType<Dragonfly>> DRAGONFLY;
    public static Supplier<EntityType<Sturgeon>> STURGEON;

    public static Supplier<Item> SNAIL_SPAWN_EGG;
    public static Supplier<Item> DRAGONFLY_SPAWN_EGG;
    public static Supplier<Item> STURGEON_SPAWN_EGG;

    /**
     * Order matters. Blocks come first, then block items whose factories call block.get(), then
     * items, then urn entity types that reference the urn blocks, then menus, entities and eggs
     * over those entity suppliers. The feature comes last, and its supplier is not kept. Whether a
     * factory runs now or later is up to the Registrar, so cross-references are written as lambdas
     * that read the fields when invoked.
     */
    public static void register(Registrar registrar) {
        // Plain blocks start from blockProperties and differ only in the map colour, the strength
        // constant and the sound passed in the chain.
        MOSSY_DIRT = block(registrar, "mossy_dirt", key -> new Block(blockProperties(key)
                .m_284180_(MapColor.f_283762_).m_60913_(MOSSY_DIRT_STRENGTH, RESISTANCE)
                .m_60918_(SoundType.f_56752_).m_60999_()));
        ANCIENT_MOSSY_DIRT = block(registrar, "ancient_mossy_dirt", key -> new Block(blockProperties(key)
                .m_284180_(MapColor.f_283762_).m_60913_(ANCIENT_MOSSY_DIRT_STRENGTH, RESISTANCE)
                .m_60918_(SoundType.f_56752_).m_60999_()));
        ANCIENT_FOSSILE_STONE = block(registrar, "ancient_fossile_stone", key -> new Block(blockProperties(key)
                .m_284180_(MapColor.f_283947_).m_60913_(FOSSIL_STRENGTH, RESISTANCE)
                .m_60918_(SoundType.f_56742_).m_60999_()));
        // The pot takes potProperties plus m_60978_ with POT_STRENGTH and no RESISTANCE, and its
        // outline comes from POT_SHAPE.
        ANCIENT_POT = block(registrar, "ancient_pot", key -> new ShapedBlock(potProperties(key)
                .m_60978_(POT_STRENGTH), POT_SHAPE));
        // Urns get a supplier of the block entity supplier, since the entity types are registered after the blocks
        URN = block(registrar, "urn", key -> new UrnBlock(urnProperties(key), BIG_URN_SLOTS,
                URN_SHELL_CHANCE, BIG_URN_HEIGHT, () -> URN_ENTITY));
        // Each urn pairs a slot count, a shell chance and a height. SMALLURN takes 20 slots,
        // URN_SHELL_CHANCE and a height of 16. The TWO variants repeat these sizes but pass a
        // shell chance of 0.0F.
        SMALLURN = block(registrar, "smallurn", key -> new UrnBlock(urnProperties(key), SMALL_URN_SLOTS,
                URN_SHELL_CHANCE, SMALL_URN_HEIGHT, () -> SMALLURN_ENTITY));
        NORMALURNTWO = block(registrar, "normalurntwo", key -> new UrnBlock(urnProperties(key), BIG_URN_SLOTS,
                0.0F, BIG_URN_HEIGHT, () -> NORMALURNTWO_ENTITY));
        SMALLURNTWO = block(registrar, "smallurntwo", key -> new UrnBlock(urnProperties(key), SMALL_URN_SLOTS,
                0.0F, SMALL_URN_HEIGHT, () -> SMALLURNTWO_ENTITY));
        SKELETON = block(registrar, "skeleton", key -> new SkeletonBlock(blockProperties(key)
                .m_284180_(MapColor.f_283761_).m_60913_(SKELETON_STRENGTH, RESISTANCE)
                .m_60918_(SoundType.f_56724_).m_60955_()));
        // The two hammer stands point at each other: the one built with false is given
        // HAMMERSTANDWITH, and the one built with true is given HAMMER_STAND. Wrapping get() in a
        // lambda defers the lookup, because HAMMERSTANDWITH is still null while this statement
        // runs.
        HAMMER_STAND = block(registrar, "hammer_stand", key -> new HammerStandBlock(woodProperties(key, HAMMER_STAND_STRENGTH),
                false, () -> HAMMERSTANDWITH.get()));
        HAMMERSTANDWITH = block(registrar, "hammerstandwith", key -> new HammerStandBlock(woodProperties(key, HAMMER_STAND_STRENGTH),
                true, () -> HAMMER_STAND.get()));
        // Plates share woodProperties and PLATE_STRENGTH and differ only by their Stage;
        // onBlockBreak asks each plate holdsShell() to decide its extra drop.
        WOODEN_PLATE = block(registrar, "wooden_plate", key -> new CrushingPlateBlock(woodProperties(key, PLATE_STRENGTH), CrushingPlateBlock.Stage.EMPTY));
        WOODENCRUSHED = block(registrar, "woodencrushed", key -> new CrushingPlateBlock(woodProperties(key, PLATE_STRENGTH), CrushingPlateBlock.Stage.EMPTY));
        WOODENPLATEWITHSEA = block(registrar, "woodenplatewithsea", key -> new CrushingPlateBlock(woodProperties(key, PLATE_STRENGTH), CrushingPlateBlock.Stage.SHELL));
        WOODENPLATEPREMADE = block(registrar, "woodenplatepremade", key -> new CrushingPlateBlock(woodProperties(key, PLATE_STRENGTH), CrushingPlateBlock.Stage.PREMADE));
        // The three bush blocks carry stages 0, 1 and 2; onBlockBreak matches only PYRANTFINAL,
        // for one berry item.
        PYRACANTHA_BERRY_BUSH = block(registrar, "pyracantha_berry_bush", key -> new PyracanthaBushBlock(plantProperties(key), 0));
        PYRANTSECOND = block(registrar, "pyrantsecond", key -> new PyracanthaBushBlock(plantProperties(key), 1));
        PYRANTFINAL = block(registrar, "pyrantfinal", key -> new PyracanthaBushBlock(plantProperties(key), 2));
        GENERATOR = block(registrar, "generator", key -> new GeneratorBlock(blockProperties(key)
                .m_284180_(MapColor.f_283761_).m_60913_(GENERATOR_STRENGTH, RESISTANCE)
                .m_60918_(SoundType.f_56739_)));

        // Each block item reuses its block's registry name and resolves the block only inside its
        // factory, so the blocks above must already be registered.
        MOSSY_DIRT_ITEM = blockItem(registrar, "mossy_dirt", MOSSY_DIRT);
        ANCIENT_MOSSY_DIRT_ITEM = blockItem(registrar, "ancient_mossy_dirt", ANCIENT_MOSSY_DIRT);
        ANCIENT_FOSSILE_STONE_ITEM = blockItem(registrar, "ancient_fossile_stone", ANCIENT_FOSSILE_STONE);
        ANCIENT_POT_ITEM = blockItem(registrar, "ancient_pot", ANCIENT_POT);
        URN_ITEM = blockItem(registrar, "urn", URN);
        SMALLURN_ITEM = blockItem(registrar, "smallurn", SMALLURN);
        NORMALURNTWO_ITEM = blockItem(registrar, "normalurntwo", NORMALURNTWO);
        SMALLURNTWO_ITEM = blockItem(registrar, "smallurntwo", SMALLURNTWO);
        SKELETON_ITEM = blockItem(registrar, "skeleton", SKELETON);
        HAMMER_STAND_ITEM = blockItem(registrar, "hammer_stand", HAMMER_STAND);
        HAMMERSTANDWITH_ITEM = blockItem(registrar, "hammerstandwith", HAMMERSTANDWITH);
        WOODEN_PLATE_ITEM = blockItem(registrar, "wooden_plate", WOODEN_PLATE);
        WOODENCRUSHED_ITEM = blockItem(registrar, "woodencrushed", WOODENCRUSHED);
        WOODENPLATEWITHSEA_ITEM = blockItem(registrar, "woodenplatewithsea", WOODENPLATEWITHSEA);
        WOODENPLATEPREMADE_ITEM = blockItem(registrar, "woodenplatepremade", WOODENPLATEPREMADE);
        PYRACANTHA_BERRY_BUSH_ITEM = blockItem(registrar, "pyracantha_berry_bush", PYRACANTHA_BERRY_BUSH);
        PYRANTSECOND_ITEM = blockItem(registrar, "pyrantsecond", PYRANTSECOND);
        PYRANTFINAL_ITEM = blockItem(registrar, "pyrantfinal", PYRANTFINAL);
        GENERATOR_ITEM = blockItem(registrar, "generator", GENERATOR);

        // FoodItem.food receives the item properties with 1, 0.1F, true and BERRY_EAT_TICKS. The
        // consumer applies the effect from haste() for BERRY_HASTE_TICKS at amplifier 0, with both
        // boolean flags false.
        PYRACANTHA_BERRIES = item(registrar, "pyracantha_berries", properties -> new PyracanthaBerriesItem(
                FoodItem.food(properties, 1, 0.1F, true, BERRY_EAT_TICKS), BERRY_EAT_TICKS,
                entity -> entity.m_7292_(new MobEffectInstance(SeaExplorers.haste(), BERRY_HASTE_TICKS, 0, false, false))));
        // The sturgeon item marks its properties RARE before the food values 4 and 0.3F are built;
        // its consumer applies MobEffects.f_19605_ for CAVIAR_REGEN_TICKS at amplifier 0.
        RAW_STURGEON = item(registrar, "raw_sturgeon", properties -> new FoodItem(
                FoodItem.food(properties.m_41497_(Rarity.RARE), 4, 0.3F, false, CAVIAR_EAT_TICKS), CAVIAR_EAT_TICKS,
                entity -> entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, CAVIAR_REGEN_TICKS, 0))));
        // QuartzHammerItem::create and the pearl factories each receive a new Item.Properties from
        // properties(), so their m_41497_ changes stay with that one item.
        QUARTZ_HAMMER = item(registrar, "quartz_hammer", QuartzHammerItem::create);
        OSMANE_PEARL = item(registrar, "osmane_pearl", properties -> new Item(properties.m_41497_(Rarity.RARE)));
        OSMENA_PEARL = item(registrar, "osmena_pearl", properties -> new OsmenaRingItem(properties.m_41497_(Rarity.EPIC)));
        NAUTILUS_BAIT = item(registrar, "nautilus_bait", Item::new);
        CERAMIC_SHARD = item(registrar, "ceramic_shard", Item::new);
        ANCIENT_PAPER = item(registrar, "ancient_paper", Item::new);
        ANCIENTTWO = item(registrar, "ancienttwo", Item::new);
        // The hat is registered straight through the Registrar, so ExplorerHatItem::create
        // receives the item key instead of prebuilt properties.
        HAT_HELMET = registrar.register(Registries.f_256913_, "hat_helmet", ExplorerHatItem::create);

        // Each call passes a lambda that reads its own field back, so the block entity factory can
        // reach the type being registered; the urn block supplier is resolved only when the type
        // is built.
        URN_ENTITY = urnEntity(registrar, "urn", () -> SeaExplorers.URN_ENTITY, URN);
        SMALLURN_ENTITY = urnEntity(registrar, "smallurn", () -> SeaExplorers.SMALLURN_ENTITY, SMALLURN);
        NORMALURNTWO_ENTITY = urnEntity(registrar, "normalurntwo", () -> SeaExplorers.NORMALURNTWO_ENTITY, NORMALURNTWO);
        SMALLURNTWO_ENTITY = urnEntity(registrar, "smallurntwo", () -> SeaExplorers.SMALLURNTWO_ENTITY, SMALLURNTWO);

        BIG_URN_MENU = registrar.register(Registries.f_256798_, "smallgui", key -> new MenuType<>(UrnMenu::big, FeatureFlags.f_244377_));
        SMALL_URN_MENU = registrar.register(Registries.f_256798_, "supermall", key -> new MenuType<>(UrnMenu::small, FeatureFlags.f_244377_));

        // Snail and dragonfly take square sizes from one SIZE constant and MobCategory.AMBIENT;
        // the sturgeon takes separate WIDTH and HEIGHT and MobCategory.MONSTER.
        SNAIL = entity(registrar, "snail", EntityType.Builder
                .m_20704_(Snail::new, MobCategory.AMBIENT).m_20699_(Snail.SIZE, Snail.SIZE));
        DRAGONFLY = entity(registrar, "dragonfly", EntityType.Builder
                .m_20704_(Dragonfly::new, MobCategory.AMBIENT).m_20699_(Dragonfly.SIZE, Dragonfly.SIZE));
        STURGEON = entity(registrar, "sturgeon", EntityType.Builder
                .m_20704_(Sturgeon::new, MobCategory.MONSTER).m_20699_(Sturgeon.WIDTH, Sturgeon.HEIGHT));
        // Colours are passed as background then highlight; only the sturgeon egg uses 0x666666 as
        // background, and the others pass 0xffffff twice.
        SNAIL_SPAWN_EGG = egg(registrar, "snail_spawn_egg", SNAIL, 0xffffff, 0xffffff);
        DRAGONFLY_SPAWN_EGG = egg(registrar, "dragonfly_spawn_egg", DRAGONFLY, 0xffffff, 0xffffff);
        STURGEON_SPAWN_EGG = egg(registrar, "sturgeon_spawn_egg", STURGEON, 0x666666, 0xffffff);
        // The returned supplier is discarded, so nothing in this class can reach the feature
        // later.
        registrar.register(Registries.f_256833_, "generer", key -> new BuriedCaveFeature());
    }

    /**
     * Hands each item supplier to the consumer together with a tab key, passing suppliers rather
     * than items so the consumer decides when to resolve them. List.of rejects null elements, so
     * calling this before register throws NullPointerException.
     */
    public static void addToCreativeTabs(BiConsumer<ResourceKey<CreativeModeTab>, Supplier<? extends ItemLike>> tabs) {
        for (Supplier<Item> item : List.of(MOSSY_DIRT_ITEM, ANCIENT_MOSSY_DIRT_ITEM, ANCIENT_FOSSILE_STONE_ITEM,
                SKELETON_ITEM, GENERATOR_ITEM)) {
            tabs.accept(CreativeModeTabs.f_256776_, item);
        }
        for (Supplier<Item> item : List.of(PYRACANTHA_BERRY_BUSH_ITEM, PYRANTSECOND_ITEM, PYRANTFINAL_ITEM)) {
            tabs.accept(CreativeModeTabs.f_256776_, item);
        }
        for (Supplier<Item> item : List.of(ANCIENT_POT_ITEM, URN_ITEM, SMALLURN_ITEM, NORMALURNTWO_ITEM,
                SMALLURNTWO_ITEM, HAMMER_STAND_ITEM, HAMMERSTANDWITH_ITEM, WOODEN_PLATE_ITEM, WOODENCRUSHED_ITEM,
                WOODENPLATEWITHSEA_ITEM, WOODENPLATEPREMADE_ITEM)) {
            tabs.accept(CreativeModeTabs.f_256791_, item);
        }
        // Single items are sent to their tabs one by one; OSMANE_PEARL and CERAMIC_SHARD go to a
        // tab of their own, apart from the other plain items.
        tabs.accept(CreativeModeTabs.f_256839_, PYRACANTHA_BERRIES);
        tabs.accept(CreativeModeTabs.f_256839_, RAW_STURGEON);
        tabs.accept(CreativeModeTabs.f_256869_, QUARTZ_HAMMER);
        tabs.accept(CreativeModeTabs.f_256869_, OSMENA_PEARL);
        tabs.accept(CreativeModeTabs.f_256869_, NAUTILUS_BAIT);
        tabs.accept(CreativeModeTabs.f_256869_, ANCIENT_PAPER);
        tabs.accept(CreativeModeTabs.f_256869_, ANCIENTTWO);
        tabs.accept(CreativeModeTabs.f_256797_, HAT_HELMET);
        tabs.accept(CreativeModeTabs.f_256968_, OSMANE_PEARL);
        tabs.accept(CreativeModeTabs.f_256968_, CERAMIC_SHARD);
        tabs.accept(CreativeModeTabs.f_256731_, SNAIL_SPAWN_EGG);
        tabs.accept(CreativeModeTabs.f_256731_, DRAGONFLY_SPAWN_EGG);
        tabs.accept(CreativeModeTabs.f_256731_, STURGEON_SPAWN_EGG);
    }

    /**
     * Adds drops on top of whatever the break itself produces. Branches are tried in order and
     * only the first match runs, so a block triggers at most one rule.
     */
    public static void onBlockBreak(LevelAccessor level, Player player, BlockPos pos, BlockState state) {
        // Non-server levels, and players for whom m_7500_() is true, get no extra drops; the
        // pattern binding provides the ServerLevel that drop needs.
        if (!(level instanceof ServerLevel serverLevel) || player.m_7500_()) {
            return;
        }
        RandomSource random = serverLevel.m_213780_();
        // The fossil stone always drops one Items.f_42500_ and then rolls four separate chances,
        // so a single break can give, for example, the guaranteed item plus both the 0.3F and the
        // 0.2F extras.
        if (state.m_60713_(ANCIENT_FOSSILE_STONE.get())) {
            drop(serverLevel, pos, Items.f_42500_, 1);
            dropChance(serverLevel, pos, random, Items.f_42500_, FOSSIL_EXTRA_BONE);
            dropChance(serverLevel, pos, random, Items.f_42415_, FOSSIL_DIAMOND);
            dropChance(serverLevel, pos, random, Items.f_42413_, FOSSIL_COAL);
            dropChance(serverLevel, pos, random, Items.f_42616_, FOSSIL_EMERALD);
        } else if (state.m_60713_(SKELETON.get())) {
            // silkTouch reads an enchantment level from the stack given by player.m_21205_(). Any
            // level above 0 returns the block as its item; otherwise the break drops
            // ANCIENT_PAPER, HAT_HELMET and a random count of Items.f_42500_.
            if (silkTouch(serverLevel, player.m_21205_()) > 0) {
                drop(serverLevel, pos, SKELETON_ITEM.get(), 1);
            } else {
                drop(serverLevel, pos, ANCIENT_PAPER.get(), 1);
                drop(serverLevel, pos, HAT_HELMET.get(), 1);
                // The count comes from random.m_188503_ with SKELETON_MAX_BONES + 1, here 6; drop
                // skips any count below 1, so a zero draw adds no stack.
                drop(serverLevel, pos, Items.f_42500_, random.m_188503_(SKELETON_MAX_BONES + 1));
            }
        } else if (state.m_60734_() instanceof UrnBlock urn) {
            // Matching by instanceof covers all four urn variants; each reports the chance it was
            // built with, 0.1F for URN and SMALLURN and 0.0F for the TWO variants.
            dropChance(serverLevel, pos, random, Items.f_42715_, urn.shellChance());
        } else if (state.m_60734_() instanceof CrushingPlateBlock plate && plate.holdsShell()) {
            // A plate drops one Items.f_42715_ only while holdsShell() is true; otherwise the
            // check falls through to the bush test, which a plate cannot match.
            drop(serverLevel, pos, Items.f_42715_, 1);
        } else if (state.m_60713_(PYRANTFINAL.get())) {
            drop(serverLevel, pos, PYRACANTHA_BERRIES.get(), 1);
        }
    }

    /**
     * Passes the stack to the player's inventory through m_150109_().m_150079_; a stack that does
     * not fit is handled by that call.
     */
    public static void give(Player player, ItemStack stack) {
        player.m_150109_().m_150079_(stack);
    }

    /**
     * Looks the template up under SeaExplorersMod.id(path); the Optional is empty when none is
     * found, and callers must handle that.
     */
    public static Optional<StructureTemplate> template(ServerLevel level, String path) {
        return level.m_215082_().m_230407_(SeaExplorersMod.id(path));
    }

    /**
     * Returns false when no template exists for path, and otherwise whatever m_230328_ returns.
     * The template is placed with no rotation or mirroring, with pos passed for both position
     * arguments, the level's own random source and the flag value 2.
     */
    public static boolean place(ServerLevel level, String path, BlockPos pos) {
        return template(level, path)
                .map(template -> template.m_230328_(
                        level,
                        pos,
                        pos,
                        new StructurePlaceSettings().m_74379_(Rotation.NONE)
                                .m_74377_(Mirror.NONE).m_74392_(false),
                        level.m_213780_(),
                        2))
                .orElse(false);
    }

    /**
     * Ignores key and builds a new Item.Properties on every call, so item factories that modify it
     * never share state.
     */
    public static Item.Properties properties(ResourceKey<Item> key) {
        return new Item.Properties();
    }

    /**
     * Skips counts of 0 or below, so callers can pass a random count without checking it first.
     */
    private static void drop(ServerLevel level, BlockPos pos, ItemLike item, int count) {
        if (count > 0) {
            Block.m_49840_(level, pos, new ItemStack(item, count));
        }
    }

    /**
     * One roll of random.m_188501_() per call; a drop happens only when the roll is strictly below
     * chance, and the dropped count is always 1.
     */
    private static void dropChance(ServerLevel level, BlockPos pos, RandomSource random, ItemLike item, float chance) {
        if (random.m_188501_() < chance) {
            drop(level, pos, item, 1);
        }
    }

    /**
     * Returns the level of Enchantments.f_44985_ on tool as reported by EnchantmentHelper;
     * onBlockBreak only tests whether it exceeds 0.
     */
    private static int silkTouch(ServerLevel level, ItemStack tool) {
        return EnchantmentHelper.m_44843_(Enchantments.f_44985_, tool);
    }

    /**
     * The berry consumer calls this each time it fires, so the effect is looked up then rather
     * than at registration.
     */
    private static MobEffect haste() {
        return MobEffects.f_19598_;
    }

    /**
     * Registers a block factory; the factory receives the block key, which the property helpers
     * accept.
     */
    private static Supplier<Block> block(Registrar registrar, String key, Function<ResourceKey<Block>, Block> factory) {
        return registrar.register(Registries.f_256747_, key, factory);
    }

    /**
     * The item key goes to blockItemProperties, and block.get() runs inside the factory, so the
     * block must already be registered when the Registrar invokes it.
     */
    private static Supplier<Item> blockItem(Registrar registrar, String key, Supplier<Block> block) {
        return registrar.register(Registries.f_256913_, key, itemKey -> new BlockItem(block.get(), blockItemProperties(itemKey)));
    }

    /**
     * Adapts a properties-based factory to the key-based Registrar form by building new properties
     * for each item.
     */
    private static Supplier<Item> item(Registrar registrar, String key, Function<Item.Properties, Item> factory) {
        return registrar.register(Registries.f_256913_, key, itemKey -> factory.apply(properties(itemKey)));
    }

    /**
     * self is the field that holds this type's own supplier. The block entity factory calls
     * self.get().get() each time it makes an UrnBlockEntity, so the type is resolved only after
     * register has assigned that field.
     */
    private static Supplier<BlockEntityType<UrnBlockEntity>> urnEntity(Registrar registrar, String key,
            Supplier<Supplier<BlockEntityType<UrnBlockEntity>>> self, Supplier<Block> block) {
        return registrar.register(Registries.f_256922_, key, entityKey -> BlockEntityType.Builder
                .m_155273_((pos, state) -> new UrnBlockEntity(self.get().get(), pos, state), block.get())
                .m_58966_(null));
    }

    /**
     * Every entity type gets the same builder calls with 10 and 3 and is finished with a string
     * taken from its registry key.
     */
    private static <T extends Entity> Supplier<EntityType<T>> entity(Registrar registrar, String key,
            EntityType.Builder<T> builder) {
        return registrar.register(Registries.f_256939_, key, entityKey -> builder
                .m_20702_(10).m_20717_(3).m_20712_(entityKey.m_135782_().toString()));
    }

    /**
     * The egg keeps the entity supplier unresolved and takes the two colours in background,
     * highlight order.
     */
    private static Supplier<Item> egg(Registrar registrar, String key,
            Supplier<? extends EntityType<? extends Mob>> type, int background, int highlight) {
        return registrar.register(Registries.f_256913_, key,
                itemKey -> new ForgeSpawnEggItem(type, background, highlight, properties(itemKey)));
    }

    /**
     * Urns extend the pot properties with POT_STRENGTH, RESISTANCE and m_60999_, which the pot
     * itself does not get.
     */
    private static BlockBehaviour.Properties urnProperties(ResourceKey<Block> key) {
        return potProperties(key).m_60913_(POT_STRENGTH, RESISTANCE).m_60999_();
    }

    /**
     * Shared base for the pot and the urns, adding colour, sound and m_60955_ on top of
     * blockProperties.
     */
    private static BlockBehaviour.Properties potProperties(ResourceKey<Block> key) {
        return blockProperties(key).m_284180_(MapColor.f_283895_).m_60918_(SoundType.f_56762_).m_60955_();
    }

    /**
     * Shared by the hammer stands and the plates; the strength varies by caller while RESISTANCE
     * stays fixed.
     */
    private static BlockBehaviour.Properties woodProperties(ResourceKey<Block> key, float strength) {
        return blockProperties(key).m_284180_(MapColor.f_283825_).m_60913_(strength, RESISTANCE)
                .m_60918_(SoundType.f_56736_).m_60955_();
    }

    /**
     * Bush blocks get no strength or RESISTANCE call, and they use PushReaction.DESTROY.
     */
    private static BlockBehaviour.Properties plantProperties(ResourceKey<Block> key) {
        return blockProperties(key).m_284180_(MapColor.f_283915_).m_60910_().m_60966_().m_60977_()
                .m_60918_(SoundType.f_56740_).m_278166_(PushReaction.DESTROY);
    }

    /**
     * Every block builder starts here through m_284310_, whatever the key.
     */
    private static BlockBehaviour.Properties blockProperties(ResourceKey<Block> key) {
        return BlockBehaviour.Properties.m_284310_();
    }

    /**
     * Block items take the same properties path as plain items, so each one gets its own new
     * Item.Properties.
     */
    private static Item.Properties blockItemProperties(ResourceKey<Item> key) {
        return properties(key);
    }
}
