// Stand-in for Minecraft's Slot.
package net.minecraft.inventory.container;

import net.minecraft.item.ItemStack;

public class Slot {
    public ItemStack stack = ItemStack.EMPTY;

    /**
     * Returns its own field, where Minecraft's slot reads a backing inventory.
     */
    public ItemStack func_75211_c() {
        return stack;
    }
}
