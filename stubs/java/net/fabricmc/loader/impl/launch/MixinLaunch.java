// Stand-in for the loaders' mixin launch: boots Mixin with the mod's configs and runs classes through a transforming loader.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class MixinLaunch {
    static final MixinClassLoader LOADER = new MixinClassLoader(MixinLaunch.class.getClassLoader());
    private static boolean booted;

    private MixinLaunch() {
    }

    /** Boots Mixin on first call; returns the one loader that applies the mixins. */
    public static synchronized ClassLoader loader() {
        if (!booted) {
            MixinBootstrap.init();
            try (Reader in = new InputStreamReader(LOADER.getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
                for (JsonElement config : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("mixins")) {
                    Mixins.addConfiguration(config.getAsString());
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            MixinLaunchService.phase.accept(MixinEnvironment.Phase.DEFAULT);
            booted = true;
        }
        return LOADER;
    }

    /** Loads className through {@link #loader()} and calls its public static main(String[]). */
    public static void run(String className, String[] args) {
        try {
            Class.forName(className, true, loader()).getMethod("main", String[].class).invoke(null, (Object) args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException cause) {
                throw cause;
            }
            if (e.getCause() instanceof Error cause) {
                throw cause;
            }
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
