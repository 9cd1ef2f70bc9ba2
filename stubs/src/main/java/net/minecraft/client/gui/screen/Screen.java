// Stand-in for Minecraft's Screen: widgets, init with Forge's InitGuiEvent.Post, clicks, tooltips.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Screen extends AbstractGui {
    public Minecraft field_230706_i_;
    public int field_230708_k_;
    public int field_230709_l_;
    protected FontRenderer field_230712_o_;
    private final List<Widget> widgets = new ArrayList<>();

    /**
     * The title is dropped here, unlike Minecraft's Screen, which keeps it.
     */
    protected Screen(ITextComponent title) {
    }

    public void init(Minecraft minecraft, int width, int height) {
        field_230706_i_ = minecraft;
        field_230712_o_ = minecraft.font;
        field_230708_k_ = width;
        field_230709_l_ = height;
        widgets.clear();
        func_231160_c_();
        GuiScreenEvent.InitGuiEvent.Post event = new GuiScreenEvent.InitGuiEvent.Post(this, widgets);
        MinecraftForge.EVENT_BUS.post(event);
        widgets.addAll(event.added);
    }

    protected void func_231160_c_() {
    }

    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        for (Widget widget : widgets) {
            widget.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        }
    }

    /**
     * Draws no background at all, unlike Minecraft's Screen.
     */
    public void func_230446_a_(MatrixStack matrixStack) {
    }

    public void func_231152_a_(Minecraft minecraft, int width, int height) {
        init(minecraft, width, height);
    }

    protected <T extends Widget> T func_230480_a_(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void func_238652_a_(MatrixStack matrixStack, ITextComponent text, int mouseX, int mouseY) {
        Minecraft.func_71410_x().out.println("tooltip \"" + text.getString() + "\" " + mouseX + "," + mouseY);
    }

    public Minecraft getMinecraft() {
        return field_230706_i_;
    }

    /** A left click: the first visible widget under the pointer plays its sound and is pressed. */
    public void mouseClicked(int mouseX, int mouseY) {
        // Every click here counts as a left click and only the first widget hit is pressed, unlike
        // Minecraft, which checks the mouse button.
        for (Widget widget : widgets) {
            if (widget.field_230694_p_ && widget.isMouseOver(mouseX, mouseY)) {
                widget.func_230988_a_(field_230706_i_.sounds);
                widget.onPress();
                return;
            }
        }
    }
}
