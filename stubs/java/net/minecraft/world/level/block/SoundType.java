// Stand-in for the game's SoundType: the block sound sets the project names.
package net.minecraft.world.level.block;

public record SoundType(String name) {
    public static final SoundType f_56752_ = new SoundType("moss");
    public static final SoundType f_56742_ = new SoundType("stone");
    public static final SoundType f_56724_ = new SoundType("bone_block");
    public static final SoundType f_56739_ = new SoundType("metal");
    public static final SoundType f_56762_ = new SoundType("decorated_pot");
    public static final SoundType f_56736_ = new SoundType("wood");
    public static final SoundType f_56740_ = new SoundType("grass");
}
