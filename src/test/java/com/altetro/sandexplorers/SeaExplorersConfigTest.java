/*
 * Tests SeaExplorersConfig.load on a temporary directory. A missing file is written with defaults,
 * an existing one is read and left unchanged, and an empty one keeps the defaults. values is
 * static, so each test checks it right after its own load.
 */
package com.altetro.sandexplorers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SeaExplorersConfigTest {
    @TempDir
    Path dir;

    @Test
    void missingFileIsWrittenWithDefaults() throws IOException {
        // The "config" subfolder doesn't exist yet, and load must create it along with
        // sand_explorers.json holding rarity 1000 and structureMaxHeight 32, the same as values.
        SeaExplorersConfig.load(dir.resolve("config"));
        var json = JsonParser.parseString(Files.readString(dir.resolve("config/sand_explorers.json"))).getAsJsonObject();
        assertEquals(List.of(1000, 32, 1000, 32), List.of(json.get("rarity").getAsInt(), json.get("structureMaxHeight").getAsInt(),
                SeaExplorersConfig.values.rarity, SeaExplorersConfig.values.structureMaxHeight));
    }

    @Test
    void editedFileIsReadAndKept() throws IOException {
        // A file that sets only rarity gives rarity 5 and the default height of 32, and its text
        // on disk must stay as written.
        Files.writeString(dir.resolve(SeaExplorersConfig.FILE), "{\"rarity\": 5}");
        SeaExplorersConfig.load(dir);
        assertEquals(List.of(5, 32, "{\"rarity\": 5}"), List.of(SeaExplorersConfig.values.rarity, SeaExplorersConfig.values.structureMaxHeight,
                Files.readString(dir.resolve(SeaExplorersConfig.FILE))));
    }

    @Test
    void emptyFileKeepsDefaults() throws IOException {
        Files.writeString(dir.resolve(SeaExplorersConfig.FILE), "");
        SeaExplorersConfig.load(dir);
        assertEquals(List.of(1000, 32), List.of(SeaExplorersConfig.values.rarity, SeaExplorersConfig.values.structureMaxHeight));
    }
}
