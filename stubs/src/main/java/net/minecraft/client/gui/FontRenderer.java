// Stand-in for Minecraft's FontRenderer: every character is 6 pixels wide; drawing prints the text.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;

public class FontRenderer {
    public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
        Minecraft.func_71410_x().out.println(String.format("text \"%s\" %d,%d #%06x", text, (int) x, (int) y, color & 0xFFFFFF));
        return (int) x + func_78256_a(text);
    }

    public int func_78256_a(String text) {
        // Every character counts as 6 px, unlike Minecraft's font, whose glyph widths vary.
        return 6 * text.length();
    }

    public boolean func_78260_a() {
        return false;
    }

    public String func_147647_b(String text) {
        return text;
    }
}
