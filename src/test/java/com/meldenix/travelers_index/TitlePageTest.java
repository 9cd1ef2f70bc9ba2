/*
 * Checks title page paging: an item is registered for every loaded mod other than minecraft and
 * travelers_index so that each gets a row, which fills page 1 with 20 mods split between x 69 and
 * x 224 and leaves 2 on page 2.
 */
package com.meldenix.travelers_index;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.main.Main;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class TitlePageTest {
    @Test
    void twentyModsAPageAndPagingWrapsAround() throws Exception {
        Main.start();
        for (ModInfo mod : ModList.get().getMods()) {
            if (!mod.getModId().equals("minecraft") && !mod.getModId().equals("travelers_index")) {
                ForgeRegistries.ITEMS.register(new Item().setRegistryName(mod.getModId() + ":thing"));
            }
        }
        String first = Game.run("esc", "click 325 100");
        assertTrue(first.contains("text \"1/2\" 286,18"), first);
        assertEquals("Minecraft", Game.column(first, 69).get(0));
        // Minecraft comes first, and a page holds 20 mods across the left and right columns.
        assertEquals(20, Game.column(first, 69).size() + Game.column(first, 224).size());

        // Previous on page 1 wraps to the last page.
        String last = Game.run("click 80 210");
        assertTrue(last.contains("text \"2/2\" 286,18"), last);
        assertEquals(2, Game.column(last, 69).size() + Game.column(last, 224).size());
        // Next on the last page wraps back to page 1.
        assertTrue(Game.run("click 340 210").contains("text \"1/2\" 286,18"));
    }
}
