/*
 * Checks the per-player checklist on the server and its copy on the client: a first login sends an
 * empty checklist, a pickup records an item once, closing the inventory records what is held,
 * death and other clones carry the checklist over, and a relog restores it from saved data. The
 * last test feeds hand-built NBT straight into ItemChecklistStorage to check how saved entries are
 * read back. IndexScreen.checklist is cleared before each test so every client-side assertion sees
 * a newly sent copy.
 */
package com.meldenix.travelers_index;

import static com.meldenix.travelers_index.data.ItemChecklistProvider.ITEM_CHECKLIST_CAPABILITY;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import com.meldenix.travelers_index.client.gui.IndexScreen;
import com.meldenix.travelers_index.data.ItemChecklist;
import com.meldenix.travelers_index.data.ItemChecklistStorage;

import java.util.Collections;
import java.util.HashMap;

import net.minecraft.client.main.Main;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PlayerDataTest {
    @BeforeEach
    void logIn() throws Exception {
        // Cleared before start so the assertions below see only what this login sends.
        IndexScreen.checklist = null;
        Main.start();
    }

    private static Item item(String name) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
    }

    private static HashMap<Item, Integer> checklist(PlayerEntity player) {
        // orElseThrow fails the test if the player lacks the capability.
        return player.getCapability(ITEM_CHECKLIST_CAPABILITY).orElseThrow(IllegalStateException::new).getChecklist();
    }

    @Test
    void firstLoginStartsAnEmptyChecklistAndSendsIt() {
        assertEquals(Collections.emptyMap(), checklist(Main.player));
        // The client holds its own copy of the map, not the server's object.
        assertNotSame(checklist(Main.player), IndexScreen.checklist.getChecklist());
        assertEquals(Collections.emptyMap(), IndexScreen.checklist.getChecklist());
    }

    @Test
    void theFirstPickupKeepsItsTimeAndIsSent() {
        Game.run("pickup minecraft:diamond", "pickup minecraft:diamond");
        // The second diamond pickup leaves the value recorded by the first one.
        assertEquals(1, checklist(Main.player).get(item("minecraft:diamond")));
        assertEquals(checklist(Main.player), IndexScreen.checklist.getChecklist());

        // A plain int cast of this time would give -2147483647; the assertion expects the recorded
        // value 3.
        Main.world.time = Integer.MAX_VALUE + 2L;
        Game.run("pickup minecraft:apple");
        assertEquals(3, checklist(Main.player).get(item("minecraft:apple")));
    }

    @Test
    void closingTheInventoryRecordsWhatIsHeldAndSendsIt() {
        Game.run("give minecraft:stone");
        // Giving an item alone records nothing; only closing the inventory does, and then only the
        // held stone.
        assertFalse(checklist(Main.player).containsKey(item("minecraft:stone")));
        Game.run("close");
        assertEquals(Collections.singletonMap(item("minecraft:stone"), 2), checklist(Main.player));
        assertEquals(checklist(Main.player), IndexScreen.checklist.getChecklist());
    }

    @Test
    void theChecklistSurvivesDeathAndEveryOtherClone() {
        Game.run("pickup minecraft:diamond", "die");
        assertEquals(Collections.singletonMap(item("minecraft:diamond"), 1), checklist(Main.player));

        ServerPlayerEntity returned = new ServerPlayerEntity(Main.world);
        // A clone with false as its death flag copies the checklist as well, just as death does.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(returned, Main.player, false));
        assertEquals(Collections.singletonMap(item("minecraft:diamond"), 1), checklist(returned));
    }

    @Test
    void theChecklistIsSavedWithThePlayer() {
        Game.run("pickup minecraft:diamond", "pickup minecraft:apple");
        HashMap<Item, Integer> before = checklist(Main.player);
        PlayerEntity old = Main.player;
        // Relog creates a new player whose checklist comes back equal from saved data and is sent
        // to the client again.
        Game.run("relog");
        assertNotSame(old, Main.player);
        assertEquals(before, checklist(Main.player));
        assertEquals(before, IndexScreen.checklist.getChecklist());
    }

    @Test
    void storageDropsUnknownNamesAndPairsTimesByIndex() {
        ListNBT items = new ListNBT();
        ListNBT times = new ListNBT();
        for (String name : new String[] {"minecraft:gone", "minecraft:diamond", "minecraft:apple"}) {
            CompoundNBT item = new CompoundNBT();
            item.func_74778_a("item", name);
            items.add(item);
            CompoundNBT time = new CompoundNBT();
            // size() is read after the add, so the three names get times 10, 20 and 30 in list
            // order.
            time.func_74768_a("time", items.size() * 10);
            times.add(time);
        }
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_218657_a("items", items);
        nbt.func_218657_a("times", times);
        nbt.func_74768_a("version", 3);
        ItemChecklist checklist = new ItemChecklist();
        new ItemChecklistStorage().readNBT(ITEM_CHECKLIST_CAPABILITY, checklist, null, nbt);

        HashMap<Item, Integer> expected = new HashMap<>();
        expected.put(item("minecraft:diamond"), 20);
        expected.put(item("minecraft:apple"), 30);
        // The unknown name and its 10 are dropped, while diamond keeps 20 and apple 30, so times
        // are paired with names by list index.
        assertEquals(expected, checklist.getChecklist());
        assertEquals(3, checklist.getVersion());
    }
}
