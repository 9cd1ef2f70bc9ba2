/*
 * Checks what loading leaves behind: with no config file present, starting the game writes one
 * with empty blacklists, bakes those lists into TravelersIndexConfig and attaches the checklist
 * capability to the player. It then sends checklists through the registered packet and checks that
 * the client copy in IndexScreen.checklist matches.
 */
package com.meldenix.travelers_index;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.meldenix.travelers_index.client.gui.IndexScreen;
import com.meldenix.travelers_index.config.TravelersIndexConfig;
import com.meldenix.travelers_index.data.ItemChecklist;
import com.meldenix.travelers_index.data.ItemChecklistProvider;
import com.meldenix.travelers_index.network.PacketHandler;
import com.meldenix.travelers_index.network.SendCheckListToClientPacket;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;

import net.minecraft.client.main.Main;
import net.minecraft.item.Items;
import net.minecraftforge.fml.network.PacketDistributor;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadingTest {
    private static final Path CONFIG = Paths.get("run", "config", "travelers_index-common.toml");

    @BeforeAll
    static void load() throws Exception {
        // Deleting the file first makes start write the defaults, so the assertions see the
        // generated file and not a file left by ConfigTest.
        Files.deleteIfExists(CONFIG);
        Main.start();
    }

    @Test
    void loadingWritesAndBakesTheConfigAndRegistersTheCapability() throws Exception {
        String written = new String(Files.readAllBytes(CONFIG), StandardCharsets.UTF_8);
        // Both lists default to empty under the travelersIndex section.
        assertTrue(written.matches("(?s)\\s*\\[travelersIndex].*blackListedItems = \\[].*"), written);
        assertTrue(written.contains("blackListedMods = []"), written);
        assertEquals(Collections.emptyList(), TravelersIndexConfig.blackListedMods);
        assertEquals(Collections.emptyList(), TravelersIndexConfig.blackListedItems);
        assertNotNull(ItemChecklistProvider.ITEM_CHECKLIST_CAPABILITY);
        // The capability is attached to the player, not merely registered.
        assertTrue(Main.player.getCapability(ItemChecklistProvider.ITEM_CHECKLIST_CAPABILITY).isPresent());
    }

    @Test
    void aSentChecklistArrivesDecodedOnTheClient() {
        ItemChecklist checklist = new ItemChecklist();
        // The checklist is prepared with init before it is sent; an empty checklist must arrive as
        // an empty map, not as null.
        checklist.init();
        PacketHandler.HANDLER.send(PacketDistributor.PLAYER.with(() -> Main.player), new SendCheckListToClientPacket(checklist));
        assertEquals(Collections.emptyMap(), IndexScreen.checklist.getChecklist());

        checklist.getChecklist().put(Items.field_221598_z, 300);
        // Values of 300 and -1 check that both a large and a negative value survive encoding
        // unchanged.
        checklist.getChecklist().put(Items.field_185167_i, -1);
        PacketHandler.HANDLER.send(PacketDistributor.PLAYER.with(() -> Main.player), new SendCheckListToClientPacket(checklist));
        // The client ends up with a separately decoded object whose map equals the sent one.
        assertNotSame(checklist, IndexScreen.checklist);
        assertEquals(checklist.getChecklist(), IndexScreen.checklist.getChecklist());
    }
}
