// Stand-in for Minecraft's ItemStack: an item, with no count.
package net.minecraft.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.field_190931_a);
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item func_77973_b() {
        return item;
    }
}
