/*
 * Checks that the config blacklists keep a mod and an item out of the index. The test writes the
 * TOML before the game starts, registers an item under each of two mods, opens the index from the
 * pause menu and then searches the printed screen text.
 */
package com.meldenix.travelers_index;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraft.client.main.Main;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

class ConfigTest {
    private static final Path CONFIG = Paths.get("run", "config", "travelers_index-common.toml");

    @AfterAll
    static void restoreDefaults() throws Exception {
        // Removes the written lists so later test classes start without them; Files.delete throws
        // if the file is already gone.
        Files.delete(CONFIG);
    }

    @Test
    void blacklistedModsAndItemsStayOutOfTheIndex() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        // Written before Main.start so that loading reads these lists instead of writing the
        // defaults.
        Files.write(CONFIG, ("[travelersIndex]\nblackListedMods = [\"fifteen\"]\n"
                + "blackListedItems = [\"minecraft:stone\"]\n").getBytes(StandardCharsets.UTF_8));
        Main.start();
        ForgeRegistries.ITEMS.register(new Item().setRegistryName("fifteen:thing"));
        ForgeRegistries.ITEMS.register(new Item().setRegistryName("big:thing"));

        String title = Game.run("esc", "click 325 100");
        // Counts are right-aligned to x 202: "0/9" is 3 characters of 6 px, 18 px wide, so it
        // starts at 184.
        assertTrue(title.contains("text \"0/9\" 184,43"), title);
        assertTrue(title.contains("text \"Big Mod\""), title);
        assertFalse(title.contains("Fifteen Letters"), title);
        // The first click opens the first mod row, which is Minecraft, and the second opens its
        // Blocks list; stone must not appear there.
        assertFalse(Game.run("click 70 44", "click 70 42").contains("\"Stone\""));
    }
}
