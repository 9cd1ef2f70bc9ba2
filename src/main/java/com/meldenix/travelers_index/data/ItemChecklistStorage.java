/*
 * Converts an ItemChecklist to and from a compound tag holding an items list of registry names, a
 * times list of integers and a version number. readNBT builds a new map and replaces the
 * instance's map rather than merging into it.
 */
package com.meldenix.travelers_index.data;

import java.util.HashMap;

import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemChecklistStorage implements Capability.IStorage<ItemChecklist> {

    private static final String ITEMS_KEY = "items";
    private static final String ITEM_KEY = "item";
    private static final String TIMES_KEY = "times";
    private static final String TIME_KEY = "time";
    private static final String VERSION_KEY = "version";

    @Nullable
    @Override
    public INBT writeNBT(Capability<ItemChecklist> capability, ItemChecklist instance, Direction side) {
        CompoundNBT mainNBT = new CompoundNBT();
        ListNBT itemsNBT = new ListNBT();
        ListNBT timesNBT = new ListNBT();
        HashMap<Item, Integer> checklist = instance.getChecklist();

        // Items and times are stored as parallel lists in the map's iteration order
        for (Item item : checklist.keySet()) {
            CompoundNBT itemNBT = new CompoundNBT();
            itemNBT.func_74778_a(ITEM_KEY, item.getRegistryName().toString());
            itemsNBT.add(itemNBT);
        }

        // keySet and values of the same unchanged HashMap iterate in matching order, so index j in
        // both lists belongs to one entry; for a two-entry map, index 0 of each list holds the
        // first entry's name and time.
        for (int time : checklist.values()) {
            CompoundNBT timeNBT = new CompoundNBT();
            timeNBT.func_74768_a(TIME_KEY, time);
            timesNBT.add(timeNBT);
        }

        mainNBT.func_218657_a(ITEMS_KEY, itemsNBT);
        mainNBT.func_218657_a(TIMES_KEY, timesNBT);
        mainNBT.func_74768_a(VERSION_KEY, instance.getVersion());

        return mainNBT;
    }

    @Override
    public void readNBT(Capability<ItemChecklist> capability, ItemChecklist instance, Direction side, INBT nbt) {
        ListNBT itemsNBT = (ListNBT) ((CompoundNBT) nbt).func_74781_a(ITEMS_KEY);
        ListNBT timesNBT = (ListNBT) ((CompoundNBT) nbt).func_74781_a(TIMES_KEY);

        HashMap<Item, Integer> checklist = new HashMap<>();
        // Each index j takes the item name and time at the same position, undoing the pairing
        // writeNBT made.
        for (int j = 0; j < itemsNBT.size(); j++) {
            CompoundNBT itemNBT = itemsNBT.func_150305_b(j);
            CompoundNBT timeNBT = timesNBT.func_150305_b(j);
            String itemName = itemNBT.func_74779_i(ITEM_KEY);
            int time = timeNBT.func_74762_e(TIME_KEY);

            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemName));
            // Names that resolve to no item are dropped, so a loaded checklist may have fewer
            // entries than were saved.
            if (item != null) {
                checklist.put(item, time);
            }
        }

        int version = ((CompoundNBT) nbt).func_74762_e(VERSION_KEY);

        instance.setItemChecklist(checklist);
        instance.setVersion(version);
    }
}
