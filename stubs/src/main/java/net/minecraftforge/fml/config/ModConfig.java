// Stand-in for FML's ModConfig: a mod's spec and its file under run/config/, loaded with night-config.
package net.minecraftforge.fml.config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.Event;

public class ModConfig {
    private final ForgeConfigSpec spec;
    public final String modId;
    public final Path file;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this.spec = spec;
        this.modId = modId;
        this.file = Paths.get("run", "config", modId + "-" + type.name().toLowerCase() + ".toml");
    }

    public ForgeConfigSpec getSpec() {
        return spec;
    }

    public void load() throws IOException {
        Files.createDirectories(file.getParent());
        spec.load(file);
    }

    /**
     * Only COMMON exists here; FML also has CLIENT and SERVER.
     */
    public enum Type {
        COMMON
    }

    public static class ModConfigEvent extends Event {
        private final ModConfig config;

        public ModConfigEvent(ModConfig config) {
            this.config = config;
        }

        public ModConfig getConfig() {
            return config;
        }
    }

    public static class Loading extends ModConfigEvent {
        public Loading(ModConfig config) {
            super(config);
        }
    }
}
