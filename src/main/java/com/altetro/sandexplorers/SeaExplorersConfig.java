package com.altetro.sandexplorers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

/**
 * The mod's settings, read from sand_explorers.json in the loader's config directory. A missing
 * file is written with the defaults, and a key missing from the file keeps its default.
 */
public class SeaExplorersConfig {
    public static final String FILE = SeaExplorersMod.MOD_ID + ".json";
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static Values values = new Values();

    public static class Values {
        /** Chances in BuriedCaveFeature.ONE_IN per chunk that the buried cave is placed. */
        public int rarity = 1000;
        /** The highest y a buried cave may start at. */
        public int structureMaxHeight = 32;
    }

    /** Each loader calls this before anything registers. */
    public static void load(Path configDir) {
        Path file = configDir.resolve(FILE);
        try {
            if (Files.exists(file)) {
                values = Objects.requireNonNullElseGet(GSON.fromJson(Files.readString(file), Values.class), Values::new);
            } else {
                values = new Values();
                Files.createDirectories(configDir);
                Files.writeString(file, GSON.toJson(values));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
