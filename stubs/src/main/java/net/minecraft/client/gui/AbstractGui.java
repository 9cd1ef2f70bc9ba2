// Stand-in for Minecraft's AbstractGui: a blit prints the bound texture's region and where it goes.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;

public class AbstractGui {
    public void func_238474_b_(MatrixStack matrixStack, int x, int y, int u, int v, int width, int height) {
        Minecraft minecraft = Minecraft.func_71410_x();
        minecraft.out.println("blit " + minecraft.func_110434_K().bound + " " + u + "," + v + " " + width + "x" + height + " at " + x + "," + y);
    }
}
