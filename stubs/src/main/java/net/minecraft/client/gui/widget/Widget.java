// Stand-in for Minecraft's Widget: hovered is set when rendered while visible; a plain widget prints as a button.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.audio.SimpleSound;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;

public class Widget extends AbstractGui {
    public int field_230690_l_;
    public int field_230691_m_;
    protected int width;
    protected int height;
    public boolean field_230694_p_ = true;
    protected boolean hovered;
    private final ITextComponent message;

    public Widget(int x, int y, int width, int height, ITextComponent message) {
        this.field_230690_l_ = x;
        this.field_230691_m_ = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        if (field_230694_p_) {
            hovered = isMouseOver(mouseX, mouseY);
            func_230431_b_(matrixStack, mouseX, mouseY, partialTicks);
        }
    }

    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // Prints the label, position and size instead of drawing Minecraft's button texture and
        // text.
        Minecraft.func_71410_x().out.println("button \"" + message.getString() + "\" " + field_230690_l_ + "," + field_230691_m_ + " " + width + "x" + height);
    }

    public boolean isMouseOver(int mouseX, int mouseY) {
        return mouseX >= field_230690_l_ && mouseY >= field_230691_m_ && mouseX < field_230690_l_ + width && mouseY < field_230691_m_ + height;
    }

    public void onPress() {
    }

    public boolean func_230449_g_() {
        return hovered;
    }

    public ITextComponent func_230458_i_() {
        return message;
    }

    public int func_230998_h_() {
        return width;
    }

    public void func_230988_a_(SoundHandler soundHandler) {
        soundHandler.func_147682_a(SimpleSound.func_184371_a(SoundEvents.UI_BUTTON_CLICK, 1.0F));
    }
}
