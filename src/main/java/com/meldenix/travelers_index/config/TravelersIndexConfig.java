/*
 * Declares one common-config section holding two string lists and builds its spec once in a static
 * initializer. On each mod config event for that spec, it copies the current values into static
 * lists that other code reads directly. Until such an event arrives, those static lists are null.
 */
package com.meldenix.travelers_index.config;

import com.meldenix.travelers_index.TravelersIndex;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.commons.lang3.tuple.Pair;

@Mod.EventBusSubscriber(modid = "travelers_index", bus = Mod.EventBusSubscriber.Bus.MOD)
public class TravelersIndexConfig {
    public static final CommonConfig COMMON;
    public static final ForgeConfigSpec COMMON_SPEC;

    /**
     * Copies made by bakeConfig; they reflect the config only as of the last load or reload event.
     */
    public static List<String> blackListedMods;
    public static List<String> blackListedItems;

    static {
        final Pair<CommonConfig, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(CommonConfig::new);
        COMMON_SPEC = specPair.getRight();
        COMMON = specPair.getLeft();
    }

    @SubscribeEvent
    public static void onModConfigEvent(final ModConfig.ModConfigEvent configEvent) {
        // Events for other config specs are ignored; identity comparison works because the same
        // spec object is built once here.
        if (configEvent.getConfig().getSpec() == TravelersIndexConfig.COMMON_SPEC) {
            bakeConfig();
            TravelersIndex.LOGGER.info("Config set");
        }
    }

    public static void bakeConfig() {
        blackListedMods = COMMON.blackListedMods.get();
        blackListedItems = COMMON.blackListedItems.get();
    }

    public static class CommonConfig {
        public final ForgeConfigSpec.ConfigValue<List<String>> blackListedMods;
        public final ForgeConfigSpec.ConfigValue<List<String>> blackListedItems;

        public CommonConfig(ForgeConfigSpec.Builder builder) {
            // Both values live under the travelersIndex section and default to empty lists.
            builder.push("travelersIndex");

            blackListedMods = builder.comment("A list of blacklisted mods").define("blackListedMods", new ArrayList<>());
            blackListedItems = builder.comment("A list of blacklisted items").define("blackListedItems", new ArrayList<>());

            builder.pop();
        }
    }
}
