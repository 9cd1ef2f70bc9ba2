// Stand-in for FML's mod loading: each META-INF/mods.toml on the class path, its mods, their classes, configs and setup.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;

public class ModLoader {
    /** Each mod's own MOD event bus, by mod id. */
    public static final Map<String, EventBus> MOD_BUSES = new LinkedHashMap<>();
    /** The classes found beside each mods.toml, where @CapabilityInject fields are looked for. */
    public static final List<Class<?>> CLASSES = new ArrayList<>();

    /** Loads the mods once, as the client does at start. */
    public static void load() throws Exception {
        if (!ModList.get().getMods().isEmpty()) {
            return;
        }
        Items.bootstrap();
        ModList.get().getMods().add(new ModInfo("minecraft", "Minecraft"));
        ClassLoader loader = ModLoader.class.getClassLoader();
        // Mods come from each mods.toml on the class path, not from jars in a mods folder as in
        // FML.
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path root = Paths.get(url.toURI()).getParent().getParent();
            for (Config mod : new TomlParser().parse(url).<List<Config>>get("mods")) {
                ModList.get().getMods().add(new ModInfo(mod.get("modId"), mod.get("displayName")));
                MOD_BUSES.put(mod.get("modId"), new EventBus());
            }
            List<Class<?>> found = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                    found.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
                }
            }
            CLASSES.addAll(found);
            for (Class<?> type : found) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // The stub always loads as the client, so a subscriber limited to DEDICATED_SERVER
                // is never registered.
                if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUSES.get(subscriber.modid()) : MinecraftForge.EVENT_BUS).register(type);
                }
            }
            for (Class<?> type : found) {
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null) {
                    ModLoadingContext.set(new ModLoadingContext(mod.value()));
                    type.getConstructor().newInstance();
                    ModLoadingContext.set(null);
                }
            }
        }
        for (ModConfig config : ModLoadingContext.CONFIGS) {
            config.load();
            MOD_BUSES.get(config.modId).post(new ModConfig.Loading(config));
        }
        // Common setup is posted on each bus in turn on this thread, while FML dispatches it to
        // mods in parallel.
        for (EventBus bus : MOD_BUSES.values()) {
            bus.post(new FMLCommonSetupEvent());
        }
    }
}
