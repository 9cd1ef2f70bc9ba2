/*
 * Drives the index screen through typed commands and checks the text the renderer prints: the
 * pause menu button, the title page of mods, a mod's category page, the item page with its sort
 * cycle and paging, resizing, and items that are never listed. Each test starts a new game at a
 * fixed window size. The items registered once up front give "big" 16 blocks and 17 plain items,
 * so its Blocks list fits on one page and its Items list needs two.
 */
package com.meldenix.travelers_index;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.meldenix.travelers_index.client.gui.IndexScreen;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class IndexTest {
    /**
     * Prefix of every blit of the index texture; what follows it is the texture region, its size
     * and the screen position.
     */
    private static final String LEFT = "blit travelers_index:textures/gui/index_left.png ";

    @BeforeAll
    static void registerItems() throws Exception {
        Main.start();
        for (int i = 1; i <= 16; i++) {
            // 16 block items and 16 plain items under "big"; together with long_item_name, Items
            // holds 17 entries, one more than a page.
            ForgeRegistries.ITEMS.register(new BlockItem(new Block()).setRegistryName(String.format("big:b%02d", i)));
            ForgeRegistries.ITEMS.register(new Item().setRegistryName(String.format("big:i%02d", i)));
        }
        ForgeRegistries.ITEMS.register(new Item().setRegistryName("big:long_item_name"));
        ForgeRegistries.ITEMS.register(new Item().setRegistryName("longname:thing"));
        ForgeRegistries.ITEMS.register(new Item().setRegistryName("fifteen:thing"));
    }

    @BeforeEach
    void logIn() throws Exception {
        Main.start();
        // Every coordinate below assumes this 427x240 window, including after
        // resizingLaysThePageOutAgain changes the size.
        Game.run("resize 427 240");
    }

    @Test
    void thePauseMenuGetsTheIndexButtonOnceAndItOpensTheIndex() {
        String menu = Game.run("esc");
        // From the menu layout: x = 427 / 2 + 4 = 217 and y = 240 / 4 + 32 = 92.
        assertTrue(menu.contains("button \"Statistics\" 217,92 98x20"), menu);
        // The index button sits 4 px right of Statistics, at 217 + 98 + 4 = 319; equal first and
        // last positions mean it is drawn only once.
        assertEquals(menu.indexOf(LEFT + "234,2 20x20 at 319,92"), menu.lastIndexOf(LEFT + "234,2 20x20 at 319,92"));
        assertTrue(menu.contains(LEFT + "234,2 20x20 at 319,92"), menu);
        // 325,100 falls inside the 20x20 button spanning 319..338 and 92..111.
        Game.run("click 325 100");
        assertTrue(Minecraft.func_71410_x().screen instanceof IndexScreen);
    }

    @Test
    void theTitlePageCountsEachModWithTooltipsAndGold() {
        String title = Game.run("pickup fifteen:thing", "pickup minecraft:diamond", "esc", "click 325 100");
        assertEquals("Minecraft", Game.column(title, 69).get(0));
        // Minecraft has 10 entries and only the diamond is obtained; black marks an incomplete
        // mod.
        assertTrue(title.contains("text \"1/10\" 178,43 #000000"), title);
        // The backreference forces the gold count and the gold name onto the same y, so a complete
        // mod colours its whole row.
        assertTrue(title.matches("(?s).*text \"1/1\" 184,(\\d+) #ffd700.*text \"Fifteen Letters\" 69,\\1 #ffd700.*"), title);
        // Names longer than 15 characters are cut to 15 plus "..."; "Fifteen Letters" is exactly
        // 15 characters, so it is kept whole and, as checked below, gets no tooltip.
        assertTrue(title.contains("text \"A Mod With A Lo...\" 69,"), title);
        // Hovering the "1/10" count shows its share: 1 of 10 is 10%.
        assertTrue(Game.run("hover 180 45").contains("tooltip \"10%\" 180,45"));
        assertTrue(Game.run("hover " + Game.at(title, "A Mod With A Lo...")).contains("tooltip \"A Mod With A Long Name\""));
        assertFalse(Game.run("hover " + Game.at(title, "Fifteen Letters")).contains("tooltip"));
    }

    @Test
    void theModPageShowsEachCategoryAndGoesBack() {
        // Stone given into the inventory counts only after the inventory is closed; 70,44 then
        // opens the Minecraft row.
        String mod = Game.run("pickup minecraft:diamond", "give minecraft:stone", "close", "pickup fifteen:thing",
                "esc", "click 325 100", "click 70 44");
        assertTrue(mod.contains("text \"Blocks\" 69,41"), mod);
        assertTrue(mod.contains("text \"Items\" 69,56 #000000"), mod);
        // Stone is 1 of 5 blocks and diamond 1 of 5 items; rows are 15 px apart, at 41 and 56.
        assertTrue(mod.contains("text \"1/5\" 184,41 #000000") && mod.contains("text \"1/5\" 184,56 #000000"), mod);
        assertTrue(Game.run("hover 190 58").contains("tooltip \"20%\" 190,58"));

        String title = Game.run("click 72 18");
        // The Fifteen Letters mod has no blocks, so its Items row moves up into the first slot at
        // y 41, and 1 of 1 makes it gold and 100%.
        String complete = Game.run("click " + Game.at(title, "Fifteen Letters"));
        assertTrue(complete.contains("text \"Items\" 69,41 #ffd700"), complete);
        assertTrue(complete.contains("text \"1/1\" 184,41 #ffd700"), complete);
        assertFalse(complete.contains("Blocks"), complete);
        assertTrue(Game.run("hover 190 42").contains("tooltip \"100%\""));
    }

    @Test
    void theItemPageDrawsEachItemAndGoesBack() {
        String items = Game.run("pickup minecraft:diamond", "esc", "click 325 100", "click 70 44", "click 70 57");
        // Obtained entries are green; rows are 21 px apart, so Apple, Bread and Diamond sit at 39,
        // 60 and 81, and each icon is drawn 5 px above its text, inside an 18x18 frame one pixel
        // further up and left.
        assertTrue(items.contains("text \"Diamond\" 91,81 #00aa00"), items);
        assertTrue(items.contains("item minecraft:diamond 69,76"), items);
        assertTrue(items.contains(LEFT + "167,35 18x18 at 68,75"), items);
        // The sprite at 187,35 marks an obtained entry and the one at 187,45 a missing one, both
        // 112 px right of the icon.
        assertTrue(items.contains(LEFT + "187,35 11x10 at 192,80"), items);
        assertTrue(items.contains("text \"Apple\" 91,39 #000000"), items);
        assertTrue(items.contains(LEFT + "187,45 11x10 at 192,38"), items);
        assertTrue(Game.run("click 72 18").contains("text \"Blocks\" 69,41"));
    }

    @Test
    void theSortButtonCyclesItsOrders() {
        // Bread, diamond and apple are picked up in that order so that Obtainment can be told
        // apart from Alphabetical.
        Game.run("pickup minecraft:bread", "pickup minecraft:diamond", "pickup minecraft:apple",
                "esc", "click 325 100", "click 70 44", "click 70 57");
        // Each click on the sort button moves one step: obtained first, then missing first, then
        // pickup order followed by the missing entries, then back to Alphabetical after four
        // clicks.
        String[][] cycle = {
            {"Sorting: Checked before / Alphabetical", "Apple", "Bread", "Diamond", "Iron Ingot", "Stick"},
            {"Sorting: Unchecked before / Alphabetical", "Iron Ingot", "Stick", "Apple", "Bread", "Diamond"},
            {"Sorting: Obtainment", "Bread", "Diamond", "Apple", "Iron Ingot", "Stick"},
            {"Sorting: Alphabetical", "Apple", "Bread", "Diamond", "Iron Ingot", "Stick"}};
        for (String[] step : cycle) {
            String sorted = Game.run("click 350 20");
            assertTrue(sorted.contains("tooltip \"" + step[0] + "\""), sorted);
            // Element 0 is the tooltip, so the five names are compared with column x 91 from top
            // to bottom.
            assertEquals(asList(step).subList(1, 6), Game.column(sorted, 91));
        }
    }

    @Test
    void itemPagesHoldSixteenAndWrapAround() {
        String title = Game.run("esc", "click 325 100");
        Game.run("click " + Game.at(title, "Big Mod"));
        String blocks = Game.run("click 70 42");
        assertTrue(blocks.contains("text \"1/1\" 286,18"), blocks);
        // A page splits its 16 entries between a left column at x 91 and a right column at x 246.
        assertEquals(16, Game.column(blocks, 91).size() + Game.column(blocks, 246).size());

        String first = Game.run("click 72 18", "click 70 57");
        assertTrue(first.contains("text \"1/2\" 286,18"), first);
        assertEquals(16, Game.column(first, 91).size() + Game.column(first, 246).size());
        String second = Game.run("click 340 210");
        // The lit next button, sprite 190,8, turns the page with a page-turn sound; the 17th item
        // alone fills page 2.
        assertTrue(second.contains("sound item.book.page_turn") && second.contains("text \"2/2\" 286,18"), second);
        assertTrue(second.contains(LEFT + "190,8 23x13 at 333,206"), second);
        assertEquals(asList("item.big.long_i..."), Game.column(second, 91));
        // The cut name shows its full, untranslated key as a tooltip.
        assertTrue(Game.run("hover 95 41").contains("tooltip \"item.big.long_item_name\" 95,41"));
        // Paging wraps: next on the last page goes to page 1, and previous on page 1 goes to the
        // last.
        assertTrue(Game.run("click 340 210").contains("text \"1/2\" 286,18"));
        assertTrue(Game.run("click 80 210").contains("text \"2/2\" 286,18"));
    }

    @Test
    void withOnePageThePageButtonsNeitherLightNorSound() {
        Game.run("esc", "click 325 100", "click 70 44", "click 70 57");
        String next = Game.run("click 340 210");
        // With one page the button keeps its unlit sprite 167,8; since no sound line at all is
        // printed, the normal button click sound is not played either.
        assertTrue(next.contains(LEFT + "167,8 23x13 at 333,206"), next);
        assertFalse(next.contains("sound"), next);
        assertTrue(next.contains("text \"1/1\" 286,18"), next);
    }

    @Test
    void resizingLaysThePageOutAgain() {
        Game.run("esc", "click 325 100");
        String resized = Game.run("resize 500 300");
        // At width 500 the left page starts at x 88 and its text 18 px further in, at 106; the
        // same offset puts it at 51 with text at 69 at width 427.
        assertTrue(resized.contains(LEFT + "0,0 163x228 at 88,2"), resized);
        assertTrue(resized.contains("text \"Minecraft\" 106,43"), resized);
        // Hit areas move with the layout, so the Minecraft row is now clicked at x 107.
        assertTrue(Game.run("click 107 44").contains("text \"Blocks\" 106,41"));
    }

    @Test
    void spawnEggsOperatorItemsInfestedAndListedItemsNeverAppear() {
        String title = Game.run("pickup minecraft:pig_spawn_egg", "pickup minecraft:command_block",
                "pickup minecraft:infested_stone", "pickup minecraft:bedrock", "pickup minecraft:potion",
                "esc", "click 325 100");
        // None of these pickups counts toward the Minecraft total, which stays 0/10.
        assertTrue(title.contains("text \"0/10\" 178,43"), title);
        assertEquals(asList("Cobblestone", "Dirt", "Oak Log", "Sand", "Stone"), Game.column(Game.run("click 70 44", "click 70 42"), 91));
        assertEquals(asList("Apple", "Bread", "Diamond", "Iron Ingot", "Stick"), Game.column(Game.run("click 72 18", "click 70 57"), 91));
    }
}
