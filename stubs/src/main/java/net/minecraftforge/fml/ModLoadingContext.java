// Stand-in for FML's ModLoadingContext: the mod being constructed, and the configs it registers.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static ModLoadingContext current;
    static final List<ModConfig> CONFIGS = new ArrayList<>();
    private final String modId;

    ModLoadingContext(String modId) {
        this.modId = modId;
    }

    /**
     * Returns null outside a mod's constructor here, whereas FML keeps a thread-local context.
     */
    public static ModLoadingContext get() {
        return current;
    }

    static void set(ModLoadingContext context) {
        current = context;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        CONFIGS.add(new ModConfig(type, spec, modId));
    }
}
