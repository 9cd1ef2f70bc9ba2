/*
 * Holds a per-player map from item to an integer, plus a format version.
 */
package com.meldenix.travelers_index.data;

import java.util.HashMap;

import net.minecraft.item.Item;

public class ItemChecklist {

    private HashMap<Item, Integer> itemChecklist;
    private int version;

    /**
     * Must run before getChecklist is used, since the map starts as null; it also resets the
     * version to 1.
     */
    public void init() {
        this.itemChecklist = new HashMap<>();
        this.version = 1;
    }

    public HashMap<Item, Integer> getChecklist() {
        return itemChecklist;
    }

    public void setItemChecklist(HashMap<Item, Integer> itemCheckListIn) {
        this.itemChecklist = itemCheckListIn;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

}
