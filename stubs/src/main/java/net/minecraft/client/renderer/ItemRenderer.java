// Stand-in for Minecraft's ItemRenderer: an item icon is printed as its registry name.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class ItemRenderer {
    public void func_175042_a(ItemStack stack, int x, int y) {
        Minecraft.func_71410_x().out.println("item " + stack.func_77973_b().getRegistryName() + " " + x + "," + y);
    }
}
